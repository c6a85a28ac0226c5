/*
 * Carries a ListPalettesFragment; PaletteListFactory builds one and PaletteActionHandler reads its
 * fragment.
 */
package app.palette;

import com.landanor.velberel.edit.palette.ListPalettesFragment;

public final class FragmentHolder {
    public final ListPalettesFragment fragment;

    public FragmentHolder(ListPalettesFragment fragment) {
        this.fragment = fragment;
    }
}
