package palettes;

import app.palette.PaletteItemListener;

/**
 * The palette editor fragment's navigation, implemented by the activity hosting it: back goes
 * through the activity's onBackPressed.
 */
public interface PaletteEditorHost extends PaletteItemListener {
}
