// Stands for kotlin.jvm.functions.Function1 (the (Int) -> Unit palette element selection callback) (kotlin-stdlib), under the name the decompiled code uses.
// The holder of the callback keeps a real Function1; onSelected(i) is invoke(i). A Function1 f becomes
// this type as f::invoke.
package callbacks;

public interface OnPaletteElementSelectedListener extends kotlin.jvm.functions.Function1<Integer, Object> {
    default Object onSelected(int index) {
        return invoke(index);
    }
}
