package app.ui.callback;

import android.view.View;

/**
 * Data binding's generated OnClickListener.Listener. R8 renamed the implementing method in each
 * binding (onClick in StitchEditorBinding, onCycleMode in EditorPanelBinding); a binding overrides
 * the one it uses, the other stays empty.
 */
public interface ChartRowListener {
    default void onClick(int sourceId) {
    }

    default void onCycleMode(int sourceId) {
    }

    default void _internalCallbackOnClick(int sourceId, View view) {
        onClick(sourceId);
        onCycleMode(sourceId);
    }
}
