package A;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.landanor.velberel.R;
import com.landanor.velberel.edit.ChartEditorActivity;

import editor.EditorToolFragment;

/**
 * R8 lambda group of the app (kind, target). Kind 17: the chart editor's tool bar (editorType)
 * shows the tool of the selected item in the tool container (the tools are built by
 * tools.ToolFragmentFactory: 3 paint, 1 text, 2 shift, 4 notes, 5 region).
 */
public final class i_2 implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ChartEditorActivity activity = (ChartEditorActivity) target;
        int id = item.getItemId();
        Object tool;
        if (id == R.id.editorTypePaint) {
            tool = activity.paletteLazy.getValue();
        } else if (id == R.id.editorTypeText) {
            tool = activity.symbolLazy.getValue();
        } else if (id == R.id.editorTypeShift) {
            tool = activity.gridOptionsLazy.getValue();
        } else if (id == R.id.editorTypeNotes) {
            tool = activity.colorLazy.getValue();
        } else if (id == R.id.editorTypeRegion) {
            tool = activity.stitchLazy.getValue();
        } else {
            return false;
        }
        activity.showFragment((EditorToolFragment) tool);
        return true;
    }
}
