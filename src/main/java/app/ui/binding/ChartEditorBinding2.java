/*
 * Binds an EditorViewModel and a CameraCaptureHandler onto a ChartEditorView through bit flags in
 * mDirtyFlags. The two setters and m() set bits, and e() takes and clears them under the lock. e()
 * then passes the chart held in the view model's toolbarState into setChart, and a reused
 * PaletteListener into setOnChartChangedListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.landanor.velberel.widget.ChartEditorView;

import app.editor.CameraCaptureHandler;
import app.editor2.EditorViewModel;
import app.knit.chart.Chart2;

public final class ChartEditorBinding2 extends ChartEditorBindingBase {
    public static final SparseIntArray viewIds;
    /** viewIds under the name the data binder mapper reads. */
    public static final SparseIntArray viewsWithIds;
    /**
     * Set by the data binder mapper together with invalidateAll, which marks every binding dirty
     * in mDirtyFlags; this field is not read.
     */
    public long dirtyFlags;
    /**
     * Bits: 0x1 when the toolbarState holder changes (m() with id 0, field 0), 0x2 from
     * setChartState, 0x4 from setEditor, 0x8 from j(). The field starts at 0, since the
     * constructor sets no bit.
     */
    public long mDirtyFlags;
    public PaletteListener paletteListener;

    public ChartEditorBinding2(Y1.d_2 component, View view, ChartEditorView chartView, FrameLayout container) {
        super(component, view, chartView, container);
    }

    @Override
    public final boolean i() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public final void j() {
        // Assigns rather than ORs: 0x8 lies in both masks that e() tests (0xb and 0xc), so the
        // next pass redoes both updates.
        synchronized (this) { mDirtyFlags = 0x8L; }
        o();
    }

    @Override
    public final boolean m(int id, int localFieldId, Object obj) {
        if (id == 0) {
            if (localFieldId == 0) {
                synchronized (this) { mDirtyFlags |= 0x1L; }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e() {
        long dirty;
        // Bits set while the update below runs land in the cleared field and wait for the next
        // pass.
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        EditorViewModel cs = chartState;
        CameraCaptureHandler editorVal = editor;
        Chart2 chart = null;
        PaletteListener listener = null;

        if ((dirty & 0xbL) != 0) {
            androidx.lifecycle.C_2 lifecycleData = cs != null ? cs.toolbarState : null;
            // Passes index 0, the same id that m() tests before setting 0x1.
            s(0, lifecycleData);
            if (lifecycleData != null) chart = (Chart2) lifecycleData.d();
        }
        if ((dirty & 0xcL) != 0 && editorVal != null) {
            listener = this.paletteListener;
            // One listener is kept across passes and only its editor is replaced; with no editor,
            // listener stays null and null is handed to setOnChartChangedListener.
            if (listener == null) { listener = new PaletteListener(); this.paletteListener = listener; }
            listener.editor = editorVal;
        }
        if ((dirty & 0xbL) != 0) chartView.setChart(chart);
        if ((dirty & 0xcL) != 0) chartView.setOnChartChangedListener(listener);
    }

    @Override
    public final void setEditor(CameraCaptureHandler editor) {
        this.editor = editor;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        d(3);
        o();
    }

    @Override
    public final void setChartState(EditorViewModel chartState) {
        this.chartState = chartState;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        d(18);
        o();
    }

    static {
        viewIds = new SparseIntArray();
        viewsWithIds = viewIds;
        viewIds.put(2131296503, 2);
        viewIds.put(2131296502, 3);
    }
}
