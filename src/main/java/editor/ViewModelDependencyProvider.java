package editor;

import app.editor2.ChartEditorLazyGetter;

import com.landanor.velberel.edit.ChartEditorActivity;

import kotlin.jvm.functions.Function0;

/**
 * What the chart editor's view-model lazy asks the activity for: kind 0 the default factory, 1 the
 * view-model store, 2 the creation extras. The body is ChartEditorLazyGetter.
 */
public final class ViewModelDependencyProvider implements Function0<Object> {
    public final ChartEditorLazyGetter getter;

    public ViewModelDependencyProvider(ChartEditorActivity activity, int kind) {
        this.getter = new ChartEditorLazyGetter(activity, kind);
    }

    @Override
    public final Object invoke() {
        return getter.invoke();
    }
}
