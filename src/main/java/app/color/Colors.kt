package app.color

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/** Black or white, whichever reads better on the background colour. */
fun tintColor(background: Int): Int =
    if (ColorUtils.calculateLuminance(background or 0xFF000000.toInt()) > 0.5) Color.BLACK else Color.WHITE

/** The colour of a swatch under the pointer: the colour moved a fifth of the way to its tint. */
fun hoverColor(color: Int): Int = ColorUtils.blendARGB(color, tintColor(color), 0.2f)
