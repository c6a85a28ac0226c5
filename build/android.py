#!/usr/bin/env python3
"""Does what the Android Gradle plugin would: unpacks the AAR libraries, compiles the app's and
the libraries' resources in one aapt run, and writes the R classes and Robolectric's config.

Usage: python3 build/android.py <target dir>   (run by Maven in generate-sources)
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.landanor.velberel"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
LIBS = os.path.join(TARGET, "aar")
GEN_R = os.path.join(TARGET, "generated-sources/r")


def read_paths(name):
    path = os.path.join(TARGET, name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p]


def digest(*parts):
    h = hashlib.sha1()
    for part in parts:
        h.update(part.encode())
        h.update(b"\0")
    return h.hexdigest()


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for jar in jars:
            tmp = os.path.join(TARGET, "tmp.jar")
            with open(tmp, "wb") as out:
                out.write(z.read(jar))
            with zipfile.ZipFile(tmp) as j:
                for n in j.namelist():
                    if n.endswith(".class") or (n.startswith("META-INF/") and n.endswith(".kotlin_module")):
                        j.extract(n, into)
            os.remove(tmp)


def lib_name(aar):
    base = os.path.basename(aar)[:-4]
    return base


def unpack_resources(index, aar):
    """Copies the library's res/ (fixed for aapt 10), R.txt and package name."""
    dest = os.path.join(LIBS, "%03d-%s" % (index, lib_name(aar)))
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = None
        if "AndroidManifest.xml" in names:
            m = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8", "replace"))
            package = m.group(1) if m else None
        rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
        res_files = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        os.makedirs(dest, exist_ok=True)
        open(os.path.join(dest, "package"), "w").write(package or "")
        open(os.path.join(dest, "R.txt"), "w").write(rtxt)
        for n in res_files:
            folder = n.split("/")[1]
            if too_new(folder):
                continue
            z.extract(n, dest)
    return dest


def too_new(folder):
    """aapt 10 with the API 29 framework reads no resource qualified for API 30 or higher."""
    m = re.search(r"-v(\d+)(-|$)", folder)
    return bool(m and int(m.group(1)) >= 30)


FRAMEWORK_ATTRS = None


def framework_attrs():
    global FRAMEWORK_ATTRS
    if FRAMEWORK_ATTRS is None:
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        FRAMEWORK_ATTRS = set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", out))
    return FRAMEWORK_ATTRS


def fix_values(text, ids_used, macros):
    # Short id declarations.
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    # Redeclared framework attrs must not carry a format.
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', text)
    text = re.sub(r'(<attr\s+name="android:\w+")\s+format="[^"]*"', r"\1", text)
    # Percent dimens are fractions.
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # Macros (aapt2 only): drop the declarations; uses are expanded by expand_macros.
    text = re.sub(r"<macro\s+name=\"[^\"]+\">[^<]*</macro>", "", text)
    # Framework attrs newer than API 29 get a local placeholder in their styleable slot.
    known = framework_attrs()

    def placeholder(m):
        name = m.group(1)
        if name in known:
            return m.group(0)
        return '<attr name="compat_android_%s"' % name
    text = re.sub(r'<attr\s+name="android:(\w+)"', placeholder, text)

    def item_placeholder(m):
        name = m.group(1)
        if name in known:
            return m.group(0)
        return ""
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>', item_placeholder, text)
    return text


def collect_macros(dest):
    macros = {}
    for dirpath, _, files in os.walk(os.path.join(dest, "res")):
        for f in files:
            if f.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                t = open(os.path.join(dirpath, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2).strip()
    return macros


def fix_library(dest, macros):
    res = os.path.join(dest, "res")
    new_attrs = set()
    for dirpath, _, files in os.walk(res):
        for f in files:
            path = os.path.join(dirpath, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            orig = text
            for _ in range(3):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if os.path.basename(dirpath).startswith("values"):
                text = fix_values(text, None, macros)
                new_attrs.update(re.findall(r'<attr name="compat_android_(\w+)"', text))
            else:
                # Layout and drawable attributes newer than API 29 are dropped.
                known = framework_attrs()
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1) in known else "", text)
            if text != orig:
                open(path, "w", encoding="utf-8").write(text)
    # Every id the library names in its R.txt is declared, so that @id/x works before @+id/x.
    rtxt = open(os.path.join(dest, "R.txt")).read()
    ids = sorted(set(re.findall(r"^int id (\w+) ", rtxt, re.M)))
    values = os.path.join(res, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "zz_declared_ids.xml"), "w") as out:
        out.write("<resources>\n")
        for i in ids:
            out.write('  <item type="id" name="%s"/>\n' % i)
        for a in sorted(new_attrs):
            out.write('  <attr name="compat_android_%s" format="reference|string|integer|float|boolean|color|dimension"/>\n' % a)
        out.write("</resources>\n")


def parse_rtxt(text):
    """R.txt lines: '<type> <kind> <name> <value>'."""
    symbols = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_library_r(package, lib_symbols, app_symbols):
    by_kind = {}
    for (kind, name), (typ, _) in lib_symbols.items():
        key = (kind, name)
        if key not in app_symbols and kind == "styleable":
            alt = re.sub(r"_android_", "_compat_android_", name)
            key = (kind, alt) if (kind, alt) in app_symbols else key
        if key not in app_symbols:
            continue
        by_kind.setdefault(kind, []).append((name, typ, app_symbols[key][1]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(by_kind):
        lines.append("  public static final class %s {" % kind)
        for name, typ, value in sorted(by_kind[kind]):
            if typ == "int[]":
                lines.append("    public static int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(GEN_R, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def tree_digest(*dirs):
    h = hashlib.sha1()
    for d in dirs:
        for dirpath, dirnames, files in os.walk(d):
            dirnames.sort()
            for f in sorted(files):
                p = os.path.join(dirpath, f)
                st = os.stat(p)
                h.update(("%s:%d:%d" % (p, st.st_size, int(st.st_mtime))).encode())
    h.update(open(MANIFEST, "rb").read())
    return h.hexdigest()


def main():
    main_aars = read_paths("aars-main.txt")
    test_aars = [a for a in read_paths("aars-test.txt") if a not in main_aars]
    excluded = open(os.path.join(ROOT, "build/excluded.txt")).read()
    stamp_path = os.path.join(TARGET, "aar.stamp")
    stamp = digest(*main_aars, "|", *test_aars, "|", excluded)
    old = open(stamp_path).read() if os.path.exists(stamp_path) else ""
    if stamp != old:
        # A changed library set or exclude list starts the class output afresh, so that no
        # class of a file left out stays behind.
        for d in (CLASSES, TEST_CLASSES, LIBS, GEN_R):
            shutil.rmtree(d, ignore_errors=True)
        os.makedirs(CLASSES)
        os.makedirs(TEST_CLASSES)
        for aar in main_aars:
            unpack_classes(aar, CLASSES)
        # A copy kept apart from the app's own classes, for compiling against the libraries alone.
        shutil.rmtree(os.path.join(TARGET, "aar-classes"), ignore_errors=True)
        shutil.copytree(CLASSES, os.path.join(TARGET, "aar-classes"))
        for aar in test_aars:
            unpack_classes(aar, TEST_CLASSES)
        lib_dirs = [unpack_resources(i, aar) for i, aar in enumerate(main_aars)]
        macros = {}
        for d in lib_dirs:
            macros.update(collect_macros(d))
        for d in lib_dirs:
            fix_library(d, macros)
        if os.path.exists(os.path.join(TARGET, "res.stamp")):
            os.remove(os.path.join(TARGET, "res.stamp"))
        open(stamp_path, "w").write(stamp)

    lib_dirs = sorted(os.path.join(LIBS, d) for d in os.listdir(LIBS))
    res_stamp_path = os.path.join(TARGET, "res.stamp")
    app_dirs = [d for d in (APP_RES, ASSETS) if os.path.isdir(d)]
    res_stamp = tree_digest(*app_dirs)
    if not os.path.exists(res_stamp_path) or open(res_stamp_path).read() != res_stamp \
            or not os.path.exists(os.path.join(GEN_R, *APP_PACKAGE.split("."), "R.java")):
        shutil.rmtree(GEN_R, ignore_errors=True)
        os.makedirs(GEN_R)
        symbols_dir = os.path.join(TARGET, "r-symbols")
        os.makedirs(symbols_dir, exist_ok=True)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", MANIFEST, "-I", FRAMEWORK]
        if os.path.isdir(APP_RES):
            cmd += ["-S", APP_RES]
        for d in lib_dirs:
            if os.path.isdir(os.path.join(d, "res")):
                cmd += ["-S", os.path.join(d, "res")]
        if os.path.isdir(ASSETS):
            cmd += ["-A", ASSETS]
        cmd += ["-F", os.path.join(TARGET, "resources.ap_"), "-J", GEN_R,
                "--output-text-symbols", symbols_dir]
        result = subprocess.run(cmd, capture_output=True, text=True)
        if result.returncode != 0:
            sys.stderr.write(result.stderr[-20000:])
            sys.exit("aapt failed")
        app_symbols = parse_rtxt(open(os.path.join(symbols_dir, "R.txt")).read())
        packages = {}
        for d in lib_dirs:
            package = open(os.path.join(d, "package")).read().strip()
            if not package or package == APP_PACKAGE:
                continue
            packages.setdefault(package, {}).update(parse_rtxt(open(os.path.join(d, "R.txt")).read()))
        for package, symbols in packages.items():
            write_library_r(package, symbols, app_symbols)
        open(res_stamp_path, "w").write(res_stamp)

    config = os.path.join(TEST_CLASSES, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as out:
        out.write("android_merged_manifest=%s\n" % MANIFEST)
        out.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        out.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
