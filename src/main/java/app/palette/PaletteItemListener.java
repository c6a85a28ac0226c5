/*
 * Joins ParentListener and BackPressHandler into one type without adding members.
 */
package app.palette;

import app.listener.ParentListener;
import navigation.BackPressHandler;

public interface PaletteItemListener extends ParentListener, BackPressHandler
{
	
}
