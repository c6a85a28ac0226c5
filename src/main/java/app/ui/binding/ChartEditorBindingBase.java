package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.landanor.velberel.widget.ChartEditorView;

import app.editor.CameraCaptureHandler;
import app.editor2.EditorViewModel;

/**
 * Base for the chart editor binding. It holds the chart view and its container, plus the editor
 * and chart state set through the abstract setters.
 */
public abstract class ChartEditorBindingBase extends Y1.m_2 {
    public final ChartEditorView chartView;
    public final FrameLayout container;
    /** chartView under the name the data binder mapper reads. */
    public final ChartEditorView chartEditor;
    public EditorViewModel chartState;
    public CameraCaptureHandler editor;

    public ChartEditorBindingBase(Y1.d_2 component, View view, ChartEditorView chartView, FrameLayout container) {
        super(1, view, component);
        this.chartView = chartView;
        this.container = container;
        this.chartEditor = chartView;
    }

    /** setEditor under the name the activity's binding uses for the included content. */
    public final void setPresenter(CameraCaptureHandler presenter) {
        setEditor(presenter);
    }

    public abstract void setEditor(CameraCaptureHandler editor);
    public abstract void setChartState(EditorViewModel state);
}
