/*
 * Holds a shared UTF-8 Charset, created once when the class is first loaded.
 */
package text.util;

import java.nio.charset.Charset;

import g6.j_2;

public abstract class Charsets {
    public static final Charset UTF_8;

    static {
        Charset forName = Charset.forName("UTF-8");
        j_2.d(forName, "forName(...)");
        UTF_8 = forName;

        Charset forName2 = Charset.forName("UTF-16");
        j_2.d(forName2, "forName(...)");

        Charset forName3 = Charset.forName("UTF-16BE");
        j_2.d(forName3, "forName(...)");

        Charset forName4 = Charset.forName("UTF-16LE");
        j_2.d(forName4, "forName(...)");

        Charset forName5 = Charset.forName("US-ASCII");
        j_2.d(forName5, "forName(...)");

        Charset forName6 = Charset.forName("ISO-8859-1");
        j_2.d(forName6, "forName(...)");
    }
}
