package app.function;

import com.landanor.velberel.edit.ChartEditorActivity;

import kotlin.jvm.functions.Function0;

/**
 * Bound method reference without arguments (R8 merged such references into one class; kind picks
 * the method). Kind 9 is ChartEditorActivity::editCurrentPalette, run by the "edit palette" button
 * of the palette-change warning in the editor.
 */
public final class MethodReference extends g6.h implements Function0, f6.a_2 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 9:
                ((ChartEditorActivity) getBoundReceiver()).editCurrentPalette();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No method reference of kind " + kind);
        }
    }

    @Override
    public Object invoke() {
        return a();
    }
}
