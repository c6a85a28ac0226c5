// Stands for an R8-outlined string-builder step (no library class), under the name the decompiled code uses.
package A1;

public final class f_2 {
    private f_2() {
    }

    /** builder.append(value).append(suffix).toString() */
    public static String D(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // for SETTINGS: Modifier.then in the settings screens (R8 put it here too)
    /** modifier.then(other) */
    public static B0.m_2 s(B0.m_2 modifier, Object other) {
        return modifier.d(other);
    }
}
