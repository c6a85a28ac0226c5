/*
 * Marker type extending ParentListener; PaletteActionHandler opens the editor through it.
 */
package app.palette;

import app.listener.ParentListener;

public interface PaletteListListener extends ParentListener
{
	
}
