// Stands for an R8-outlined hash step of Kotlin data classes (no library class), under the name the decompiled code uses.
package c0;

public final class a_2 {
    private a_2() {
    }

    /** (hash + Float.hashCode(value)) * multiplier */
    public static int f(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // for SETTINGS: the composite-key step of the inlined Layout() in the settings screens
    /** Sets the composite key hash on the node: updateRememberedValue(hash); apply(hash2, setter). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(int hash, p0.p_2 composer, int hash2, Object setter) {
        composer.delegate.updateRememberedValue(Integer.valueOf(hash));
        composer.delegate.apply(Integer.valueOf(hash2), (kotlin.jvm.functions.Function2) composeshim.Wrapper.unwrap(setter));
    }
}
