/*
 * Supplies pages to a pager from one of two sources, fixed by the constructor used. One is a
 * fragment array given with the chart settings activity (type 0); the other is the tab fragments
 * held by a palette element editor activity (type 1). getItemCount and createFragment branch on
 * the same type, so they always read the same source.
 */
package app.editor2;

import com.landanor.velberel.edit.ChartSettingsActivity;
import com.landanor.velberel.edit.palette.PaletteElementEditorActivity;
import fragments.BaseFragment;
import pager.PageAdapter;

public final class PaletteElementAdapter extends PageAdapter {
  public final int type;
  public final Object source;

  public PaletteElementAdapter(ChartSettingsActivity chartSettingsActivity, BaseFragment[] fragments) {
    super(chartSettingsActivity);
    this.type = 0;
    this.source = fragments;
  }

  public PaletteElementAdapter(PaletteElementEditorActivity paletteElementEditorActivity) {
    super(paletteElementEditorActivity);
    this.type = 1;
    this.source = paletteElementEditorActivity;
  }

  @Override
  public final int getItemCount() {
    int i;
    if (type != 0) {
      i = ((PaletteElementEditorActivity) this.source).tabFragments.length;
    } else {
      i = ((BaseFragment[]) this.source).length;
    }
    return i;
  }

  @Override
  public final BaseFragment createFragment(int i) {
    // Returns the stored fragment at position i rather than building a new one, so repeated calls
    // for a position give the same instance. i must be below getItemCount.
    return type != 0
      ? ((PaletteElementEditorActivity) this.source).tabFragments[i].fragment
      : ((BaseFragment[]) this.source)[i];
  }
}
