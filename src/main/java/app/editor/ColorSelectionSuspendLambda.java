/*
 * When run, this two-argument suspend lambda emits the integer 0 on its owner's colorSelected. e
 * builds a fresh instance through j, which keeps only the continuation, and runs its body once
 * with the unit value.
 */
package app.editor;

public final class ColorSelectionSuspendLambda extends Z5.i_2
implements f6.e_2 {
    public final SelectionEvents owner;

    public ColorSelectionSuspendLambda(final SelectionEvents owner, final X5.c_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object e(final Object o, final Object o2) {
        final s6.f_2 collector = (s6.f_2) o;
        final ColorSelectionSuspendLambda lambda = (ColorSelectionSuspendLambda) this.j((X5.c_2) o2, collector);
        final T5.p_2 unit = T5.p_2.a;
        lambda.m(unit);
        return unit;
    }

    @Override
    public final X5.c_2 j(final X5.c_2 continuation, final Object o) {
        return new ColorSelectionSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object m(final Object o) {
        a.a_2.z(o);
        this.owner.colorSelected.emit(new Integer(0));
        return T5.p_2.a;
    }
}
