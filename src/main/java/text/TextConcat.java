package text;

/** String-concatenation outline: the prefix followed by the number. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(int n, String prefix) {
        return prefix + n;
    }
}
