/*
 * Bare holder for PaletteAdapter rows that need no binding.
 */
package app.palette;

import android.view.View;

import v2.l0_2;

public final class PlaceholderViewHolder extends l0_2 {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
