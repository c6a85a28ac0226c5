// Stands for androidx.compose.ui.graphics.painter.Painter (ui-graphics), under the name the decompiled code uses.
package N0

import androidx.compose.ui.graphics.painter.Painter

abstract class c_2 : Painter()
