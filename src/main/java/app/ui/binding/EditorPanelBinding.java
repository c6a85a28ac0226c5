/*
 * Binds a ZalriNiaViewModel to an editing panel: the chart size goes into two text fields, the
 * color mode into a seek bar and a label, and the palette of the current chart into a PaletteView.
 * m() turns changes in three observed holders into bits of mDirtyFlags. e() reads the bits once,
 * recomputes only the values whose masks match, then applies them to the widgets. Three listener
 * holders are created lazily and pointed at the view model on each pass, and the panel's own
 * onCycleMode steps the view model's colorCount.
 */
package app.ui.binding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;

import app.callbacks.RectCallback;
import app.chart.ui.ChartUtils;
import app.dispatch.TaggedDelegate;
import app.holders.ResultHolder;
import app.knit.chart.Chart2;
import app.knit.chart.Palette2;
import app.zalrinia.ui.ZalriNiaViewModel;
import app.ui.callback.ChartRowListener;
import app.ui.callback.RadioClickHandler;

public final class EditorPanelBinding extends AbstractPaletteEditorBinding implements ChartRowListener {
    public static final SparseIntArray VIEW_INDEX_MAP;
    /**
     * Bits: 0x1 for chartSizeLive, 0x2 for colorMode and 0x4 for bitmapLive (fields 0, 1 and 2 in
     * m()); 0x10 comes from j(), and 0x8 appears alongside it in every mask e() tests. Inside e(),
     * 0x40 and 0x100 are added to ask for the height and width strings.
     */
    public long mDirtyFlags;
    public final RadioClickHandler cycleListener;
    /**
     * These three holders are created on first need and kept; each later pass only changes their
     * target.
     */
    public ResultHolder viewModelToolbar;
    public TaggedDelegate viewModelValue;
    public RectCallback viewModelName;

    public EditorPanelBinding(View root) {
        this(root, l(root, 17, null, VIEW_INDEX_MAP));
    }

    private EditorPanelBinding(View root, Object[] bindings) {
        super(null, root, (android.widget.ImageView) bindings[4], (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[8], (android.widget.EditText) bindings[5], (android.widget.SeekBar) bindings[3], (android.widget.TextView) bindings[2], (android.widget.ViewAnimator) bindings[9], (com.landanor.velberel.widget.PaletteView) bindings[1], (com.google.android.material.tabs.TabLayout) bindings[14], (com.google.android.material.appbar.MaterialToolbar) bindings[7]);
        // j() at the end of the constructor replaces this with 0x10.
        mDirtyFlags = -1L; // INITIALIZE

        ((android.widget.ImageView) bindings[4]).setTag(null);
        ((android.widget.EditText) bindings[6]).setTag(null);
        ((android.widget.EditText) bindings[5]).setTag(null);
        ((android.widget.SeekBar) bindings[3]).setTag(null);
        ((android.widget.TextView) bindings[2]).setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((com.landanor.velberel.widget.PaletteView) bindings[1]).setTag(null);
        r(root);
        // Passes this panel, which implements ChartRowListener through onCycleMode.
        cycleListener = new RadioClickHandler(this, 1);
        j();
    }

    @Override
    public final boolean i() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) { mDirtyFlags = 0x10L; }
        o();
    }

    @Override
    public final boolean m(int id, int localFieldId, Object obj) {
        switch (id) {
            // The ids line up with the s() calls in e(): 0 for chartSizeLive, 1 for colorMode, 2
            // for bitmapLive. Any other id, or a localFieldId other than 0, returns false and sets
            // no bit.
            case 0: return onStateChanged(localFieldId);
            case 1: return onOptionChanged(localFieldId);
            case 2:
                if (localFieldId == 0) {
                    synchronized (this) { mDirtyFlags |= 0x4L; }
                    return true;
                }
                break;
        }
        return false;
    }

    public final boolean onStateChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 0x1L; }
                return true;
        }
        return false;
    }

    public final boolean onOptionChanged(int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) { mDirtyFlags |= 0x2L; }
                return true;
        }
        return false;
    }

    @Override
    public final void onCycleMode(int id) {
        ZalriNiaViewModel vm = this.viewModel;
        // colorCount cycles 0, 1, 2 and back to 0; with no view model the tap does nothing.
        if (vm != null) { if (++vm.colorCount >= 3) vm.colorCount = 0; vm.restartPreviewJob(); }
    }

    @Override
    public final void e() {
        long dirty;
        // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        ZalriNiaViewModel vm = this.viewModel;
        int colorVal = 0;
        ResultHolder toolbarModel = null;
        TaggedDelegate paletteState = null;
        RectCallback toolbarState = null;
        Palette2 chartPalette = null;
        Size chartSize = null;
        boolean hasSize = false;
        String sizeText = null;
        String numText = null;
        String colorStr = null;

        if ((dirty & 0x1fL) != 0) {
            // When the view model is null, or neither 0x8 nor 0x10 is set, all three holders stay
            // null, and null is what the listener step passes on.
            if ((dirty & 0x18L) != 0 && vm != null) {
                toolbarModel = this.viewModelToolbar;
                if (toolbarModel == null) { toolbarModel = new ResultHolder(15, (byte)0); this.viewModelToolbar = toolbarModel; }
                toolbarModel.target = vm;
                paletteState = this.viewModelValue;
                if (paletteState == null) { paletteState = new TaggedDelegate(21, false); this.viewModelValue = paletteState; }
                paletteState.target = vm;
                toolbarState = this.viewModelName;
                if (toolbarState == null) { toolbarState = new RectCallback(17, false); this.viewModelName = toolbarState; }
                toolbarState.target = vm;
            } else { toolbarModel = null; toolbarState = null; paletteState = null; }

            if ((dirty & 0x19L) != 0) {
                androidx.lifecycle.C_2 sizeLive = vm != null ? vm.chartSizeLive : null;
                s(0, sizeLive);
                chartSize = sizeLive != null ? (Size) sizeLive.d() : null;
                hasSize = chartSize != null;
                // pick which size strings need computing
                dirty |= hasSize ? 0x140L : 0xa0L;
            }

            if ((dirty & 0x1aL) != 0) {
                androidx.lifecycle.C_2 modeLive = vm != null ? vm.colorMode : null;
                s(1, modeLive);
                int mode = Y1.m_2.p(modeLive != null ? (Integer) modeLive.d() : null);
                colorVal = mode - 2;
                colorStr = java.lang.Integer.toString(mode);
            }

            if ((dirty & 0x1cL) != 0) {
                androidx.lifecycle.C_2 bitmapLive = vm != null ? vm.bitmapLive : null;
                s(2, bitmapLive);
                Chart2 chart = bitmapLive != null ? (Chart2) bitmapLive.d() : null;
                chartPalette = chart != null ? chart.palette : null;
            }
        }

        // With a size of 40 wide and 60 high, 0x140 was added, so nameInput gets "60" from the
        // height and valueInput gets "40" from the width. With no size, 0xa0 was added instead,
        // and neither text step tests those bits.
        if ((dirty & 0x40L) != 0) {
            sizeText = java.lang.Integer.toString(chartSize != null ? chartSize.getHeight() : 0);
        }
        if ((dirty & 0x100L) != 0) {
            numText = java.lang.Integer.toString(chartSize != null ? chartSize.getWidth() : 0);
        }
        // No size clears both fields to an empty string; when the size bits are clean both strings
        // are null, but they are not applied either.
        if ((dirty & 0x19L) != 0) { if (!hasSize) sizeText = ""; if (!hasSize) numText = ""; }
        else { sizeText = null; numText = null; }

        // The cycle listener is attached only when 0x10 is set, as after j().
        if ((dirty & 0x10L) != 0) prevButton.setOnClickListener(cycleListener);
        if ((dirty & 0x19L) != 0) {
            android.support.v4.media.session.a_2.S(nameInput, sizeText);
            android.support.v4.media.session.a_2.S(valueInput, numText);
        }
        if ((dirty & 0x18L) != 0) {
            ChartUtils.addTextWatcher(toolbarState, nameInput);
            ChartUtils.addTextWatcher(paletteState, valueInput);
            ChartUtils.setProgressChangeListener(alphaSeekBar, toolbarModel);
        }
        if ((dirty & 0x1aL) != 0) {
            // Progress is the mode minus 2, so mode 5 shows 3 and hintText shows "5"; comparing
            // first skips setProgress when the bar already holds that value.
            boolean differs = colorVal != alphaSeekBar.getProgress();
            if (differs) alphaSeekBar.setProgress(colorVal);
            android.support.v4.media.session.a_2.S(hintText, colorStr);
        }
        // A missing chart from bitmapLive passes a null palette.
        if ((dirty & 0x1cL) != 0) palette.setPalette(chartPalette);
    }

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(2131296953, 7);
        VIEW_INDEX_MAP.put(2131296402, 8);
        VIEW_INDEX_MAP.put(2131296441, 9);
        VIEW_INDEX_MAP.put(2131296761, 10);
        VIEW_INDEX_MAP.put(2131296388, 11);
        VIEW_INDEX_MAP.put(2131296621, 12);
        VIEW_INDEX_MAP.put(2131296620, 13);
        VIEW_INDEX_MAP.put(2131296904, 14);
        VIEW_INDEX_MAP.put(2131296762, 15);
        VIEW_INDEX_MAP.put(2131296558, 16);
    }
}
