// Stands for kotlin.Unit (kotlin-stdlib), under the name the decompiled code uses.
// The decompiled code declares locals of this type, so the value is this name's own singleton
// (kotlin.Unit is final); nothing compares it with kotlin.Unit.INSTANCE.
package misc;

public final class UnitValue extends lang.UnitObject {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
