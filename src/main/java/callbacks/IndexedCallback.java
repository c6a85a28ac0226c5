package callbacks;

import androidx.annotation.NonNull;

import app.dialog2.SizeSpec;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.landanor.velberel.edit.palette.PaletteElementEditorActivity;

/**
 * R8 lambda group of tab configurations (kind, target). Kind 20: the element editor's tabs take
 * icon, title and id from the activity's tab at the same position.
 */
public final class IndexedCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        SizeSpec spec = ((PaletteElementEditorActivity) this.target).tabFragments[position];
        // The tab spec's fields are fragment, icon drawable, title string and view id.
        tab.setIcon(spec.minWidth);
        tab.setText(spec.maxWidth);
        tab.setId(spec.density);
    }
}
