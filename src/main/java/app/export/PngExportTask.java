/*
 * Permission callbacks for PNG export: index 0 removes the export fragment, and any other index
 * runs the export under the progress dialog through SuspendDispatcher index 1; both return Unit.
 */
package app.export;

import app.core.Unit;

import app.functions.Function0;

public final class PngExportTask implements Function0 {
    public final int index;
    public final PngExportActivity owner;

    public PngExportTask(PngExportActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.index) {
            case 0:
                PngExportActivity.showSaveDialog(this.owner);
                unit = Unit.INSTANCE;
                break;
            default:
                PngExportActivity activity = this.owner;
                activity.runWithProgress(c -> new SuspendDispatcher(1, activity).invoke((kotlin.coroutines.Continuation) c));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
