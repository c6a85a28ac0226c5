package app.actions;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * R8 merged two unrelated classes under this name. The database role (written here) is the
 * open-helper configuration that the generated VelberelDatabase_Impl hands to the helper factory.
 * The editor role (a drag transaction on the chart model, used by ChartEditorView and
 * editor2.ChartEditorFragment) belongs to the chart editor.
 */
public final class ChartTransaction {
    public Context context;
    public String name;
    public SupportSQLiteOpenHelper.Callback callback;
    public boolean useNoBackupDirectory;

    public ChartTransaction(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }

    /** The library configuration these four values describe. */
    public final SupportSQLiteOpenHelper.Configuration toConfiguration() {
        return SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(callback)
                .noBackupDirectory(useNoBackupDirectory)
                .build();
    }

    // for EDITOR: the editor role, a paint gesture over the chart editor's undo history
    // (ChartEditorView opens one on the first finger and rolls it back when a pinch starts; the paint
    // tool draws into the history's current chart while it is open). target and tertiary are the
    // history, originalChart the chart as it was when the gesture began, secondary a scratch point.
    public Object target;
    public Object tertiary;
    public Object originalChart;
    public Object secondary;
    public boolean closed;

    public ChartTransaction(app.shared.MultiHolder history) {
        this.target = history;
        this.tertiary = history;
        this.originalChart = history.tertiary.duplicate();
        this.secondary = new android.graphics.Point();
    }

    /**
     * Keeps the gesture's edits: when the chart changed, the chart from before the gesture goes on
     * the undo stack (unless it is already on top); the history's observers then get the chart.
     */
    @SuppressWarnings("unchecked")
    public final void commit() {
        if (closed) {
            throw new IllegalArgumentException("ChartTransaction is already closed");
        }
        closed = true;
        app.shared.MultiHolder history = (app.shared.MultiHolder) target;
        app.knit.chart.Chart2 original = (app.knit.chart.Chart2) originalChart;
        if (!original.equals(history.tertiary)) {
            java.util.ArrayDeque<app.knit.chart.Chart2> undoStack = (java.util.ArrayDeque<app.knit.chart.Chart2>) history.secondary;
            if (!original.equals(undoStack.peek())) {
                undoStack.push(original);
            }
        }
        history.drawAll();
    }

    /** Ends the gesture, keeping its edits (as commit). */
    public final void finish() {
        commit();
    }
}
