/*
 * Index-selected factory that builds a new object on each call: 0 returns Unit and serves as the
 * no-op commit action in showSaveDialog, 1 to 4 create the editor tools, layers, stitch list and
 * stitch details fragments, and any other index creates a region editor fragment.
 */
package app.export;

import app.core.Unit;

import app.chart.edit.RegionEditorFragment;
import app.editor.layers.EditorLayersFragment;
import app.editor.stitches.StitchDetailsFragment;
import app.editor.stitches.StitchListFragment;
import app.editor.tools.EditorToolsFragment;

import com.landanor.velberel.edit.ChartEditorActivity;

import app.functions.Function0;

public final class ServiceProvider implements Function0 {
    public final int index;

    public ServiceProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Nothing to build; callers use this index as a do-nothing callback.
                return Unit.INSTANCE;
            case 1: {
                int i = ChartEditorActivity.DEFAULT_EDITOR_ID;
                return new EditorToolsFragment();
            }
            case 2: {
                int i = ChartEditorActivity.DEFAULT_EDITOR_ID;
                return new EditorLayersFragment();
            }
            case 3: {
                int i = ChartEditorActivity.DEFAULT_EDITOR_ID;
                return new StitchListFragment();
            }
            case 4: {
                int i = ChartEditorActivity.DEFAULT_EDITOR_ID;
                return new StitchDetailsFragment();
            }
            default: {
                int i = ChartEditorActivity.DEFAULT_EDITOR_ID;
                return new RegionEditorFragment();
            }
        }
    }
}
