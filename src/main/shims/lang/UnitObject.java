// Support of the kotlin.Unit shims (no library class): the toString the Unit names share. Each name keeps
// its own final class and singleton (app.core.Unit, core.Unit, lang.Unit, T5.Unit, T5.p_2, misc.UnitValue,
// app.value.VoidResult).
package lang;

public abstract class UnitObject {
    protected UnitObject() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
