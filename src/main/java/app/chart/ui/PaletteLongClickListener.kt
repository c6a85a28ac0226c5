/*
 * Forwards a long click on a palette cell to the palette's registered listener, using the clicked
 * view's Int tag as the color index.
 */
package app.chart.ui

import android.view.View
import app.dispatch.TaggedDelegate
import app.editor.CameraCaptureHandler
import com.landanor.velberel.widget.PaletteView

class PaletteLongClickListener(private val palette: PaletteView) :
  View.OnLongClickListener {

  override fun onLongClick(v: View?): Boolean {
    val listener = palette.onPaletteCellLongClickListener
    // With no listener set, false leaves the long click unconsumed.
    if (listener != null) {
      val colorIndex = v!!.tag as Int
      // The listener must be a TaggedDelegate wrapping a CameraCaptureHandler, or this cast
      // throws.
      val handler = (listener as TaggedDelegate).target as CameraCaptureHandler
      handler.onPaletteCellLongClick(colorIndex)

      return true
    } else {
      return false
    }
  }
}
