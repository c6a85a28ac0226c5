// Stands for kotlin.Unit (kotlin-stdlib), under the name the decompiled code uses.
// The decompiled code declares locals of this type, so the value is this name's own singleton
// (kotlin.Unit is final); nothing compares it with kotlin.Unit.INSTANCE.
package T5;

public final class Unit extends lang.UnitObject {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }
}
