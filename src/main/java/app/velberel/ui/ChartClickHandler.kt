/*
 * Routes a click to an action chosen by an integer code fixed at construction, casting the target
 * object to the type that code expects. Most codes close the target activity or dismiss a dialog.
 * The others pass on a palette cell choice, start a new chart or palette from the main screen,
 * open the palette editor, or reset a color selection.
 */
package app.velberel.ui

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.billing.NewChartMenuSheet
import app.editor2.PaletteFragment
import app.palette.ColorEditorFragment
import com.landanor.velberel.MainActivity
import com.landanor.velberel.UpgradeActivity
import com.landanor.velberel.edit.ChartEditorActivity
import com.landanor.velberel.edit.ChartSettingsActivity
import com.landanor.velberel.edit.palette.PaletteEditorActivity
import com.landanor.velberel.edit.palette.PaletteElementEditorActivity
import com.landanor.velberel.knit.KnitChartActivity
import com.landanor.velberel.zalrinia.ZalriNiaActivity
import com.landanor.velberel.preview.ChartPreviewActivity
import com.landanor.velberel.widget.PaletteView
import dialogs.BaseDialog

class ChartClickHandler(
    val actionCode: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The target must have the type cast for its code, or the cast throws ClassCastException.
        // Codes without a branch, such as 4 to 7, fall to the last branch and close a
        // PaletteElementEditorActivity.
        when (actionCode) {
            0 -> (target as KnitChartActivity).finish()
            1 -> (target as ZalriNiaActivity).finish()
            2 -> (target as ChartPreviewActivity).finish()
            3 -> {
                val view = target as PaletteView
                // The clicked cell's tag must hold an Int index; nothing happens when no listener
                // is set.
                view.onPaletteCellClickListener?.onPaletteSelected(view, v.tag as Int)
            }
            8 -> {
                val MainActivity = target as MainActivity
                val currentTab = (MainActivity.viewPager.value as ViewPager2).currentItem
                // Tab 0 shows the new-chart menu and tab 1 launches the palette editor; any other
                // tab ignores the click.
                when (currentTab) {
                    0 -> {
                        MainActivity.prepareForNewItem()
                        NewChartMenuSheet().show(MainActivity.supportFragmentManager, "NewChartMenu")
                    }
                    1 -> {
                        MainActivity.prepareForNewItem()
                        MainActivity.showEditorInterstitial.launch(Intent(MainActivity, PaletteEditorActivity::class.java))
                    }
                }
            }
            9 -> (target as UpgradeActivity).finish()
            10 -> (target as ChartEditorActivity).finish()
            11 -> (target as ChartSettingsActivity).finish()
            12 -> (target as BaseDialog).dismiss()
            13 -> {
                val fragment = target as PaletteFragment
                (fragment.requireActivity() as ChartEditorActivity).openPaletteEditor()
                fragment.dismiss()
            }
            14 -> {
                val fragment = target as ColorEditorFragment
                ColorEditorFragment.updateColor(fragment, -1, 0b1110)
                fragment.getViewModel().selectedColor.value = -1
            }
            else -> (target as PaletteElementEditorActivity).finish()
        }
    }
}
