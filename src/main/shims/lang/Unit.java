// Stands for kotlin.Unit (kotlin-stdlib), under the name the decompiled code uses.
// The decompiled code declares locals of this type, so the value is this name's own singleton
// (kotlin.Unit is final); nothing compares it with kotlin.Unit.INSTANCE.
package lang;

public final class Unit extends UnitObject {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
