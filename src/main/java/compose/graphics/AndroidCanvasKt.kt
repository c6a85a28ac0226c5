/*
 * Offers one shared Android Canvas and unwraps a Compose canvas, which must be an AndroidCanvas.
 */
package compose.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

@JvmField
val sharedCanvas = Canvas()

val ComposeCanvas.androidCanvas: Canvas
	get() = (this as AndroidCanvas).internalCanvas
