/*
 * Sets the editor's pendingAction to one of four symmetry states, matching the entries
 * ChartEditorFragment cycles through. Index 0 clears it, 1 sets DefaultActionF, 2 sets
 * DefaultActionD, and any other index sets DefaultActionC. ChartEditorFragment's menu shows these
 * as symmetry off, 4, 2 and 1.
 */
package app.editor2;

import f6.Function0;

import app.actions.DefaultActionC;
import app.actions.DefaultActionD;
import app.actions.DefaultActionF;

import T5.Unit;

public final class ToolActionSetter implements Function0 {
    public final ChartEditorFragment owner;
    public final int index;

    public ToolActionSetter(ChartEditorFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Indices above 3 or below 0 land on the default branch and also select DefaultActionC.
        switch (index) {
            case 0:
                owner.getViewModel().pendingAction.setValue(null);
                return Unit.INSTANCE;
            case 1:
                owner.getViewModel().pendingAction.setValue(DefaultActionF.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                owner.getViewModel().pendingAction.setValue(DefaultActionD.INSTANCE);
                return Unit.INSTANCE;
            default:
                owner.getViewModel().pendingAction.setValue(DefaultActionC.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
