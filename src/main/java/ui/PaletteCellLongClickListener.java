package ui;

/**
 * Long-click listener of the cells of a PaletteView. The editor's listener (TaggedDelegate kind
 * 23) opens the element editor for the long-clicked cell.
 */
public interface PaletteCellLongClickListener {
    void onPaletteCellLongClick(int index);
}
