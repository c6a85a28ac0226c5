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
    public EditorViewModel chartState;
    public CameraCaptureHandler editor;

    public ChartEditorBindingBase(Y1.d_2 component, View view, ChartEditorView chartView, FrameLayout container) {
        super(1, view, component);
        this.chartView = chartView;
        this.container = container;
    }

    public abstract void setEditor(CameraCaptureHandler editor);
    public abstract void setChartState(EditorViewModel state);
}
