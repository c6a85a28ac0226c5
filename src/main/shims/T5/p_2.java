// Stands for kotlin.Unit (kotlin-stdlib), under the name the decompiled code uses.
// The decompiled code declares locals of this type, so the value is this name's own singleton
// (kotlin.Unit is final); nothing compares it with kotlin.Unit.INSTANCE.
package T5;

public final class p_2 extends lang.UnitObject {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
