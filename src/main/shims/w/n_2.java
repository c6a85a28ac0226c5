// Stands for an R8 string-building outline (no library class; javac's own StringBuilder chain), under the name
// the decompiled code uses.
package w;

public final class n_2 {
    private n_2() {
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e) */
    public static StringBuilder g(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
