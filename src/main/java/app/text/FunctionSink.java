/*
 * Two shared single-argument callbacks selected by kind. The list sink accepts a List and returns
 * Unit without using it. The other kind casts its argument to InputEvent.
 */
package app.text;

import core.Unit;
import functions.Function1;
import runtime.Lambda;

import java.util.List;

public final class FunctionSink extends Lambda implements Function1 {
    /**
     * The first argument is the arity passed to Lambda; the second picks the behaviour.
     */
    public static final FunctionSink LIST_SINK = new FunctionSink(1, 0);
    public static final FunctionSink ACTION_SINK = new FunctionSink(1, 1);
    public final int kind;

    public FunctionSink(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                return Unit.INSTANCE;
            }
            default: {
                InputEvent event = (InputEvent) obj;
                throw null;
            }
        }
    }
}
