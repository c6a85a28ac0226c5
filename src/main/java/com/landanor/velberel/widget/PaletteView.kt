package com.landanor.velberel.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import app.knit.chart.CutElement
import app.knit.chart.IndexElement
import app.knit.chart.NamedElement
import app.knit.chart.Palette2
import app.knit.chart.PaletteElement2
import app.knit.chart.symbolName
import app.knit.chart.toStateDrawable
import com.landanor.velberel.R
import app.velberel.ui.ChartClickHandler
import ui.PaletteCellLongClickListener
import app.chart.ui.PaletteLongClickListener
import app.chart.ui.PaletteSelectListener

class PaletteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    companion object {
        /**
         * The first cell is the default selection.
         */
        private const val INITIAL_INDEX = 0

        /** Read by Java callers to touch the class; carries no value. */
        const val COMPANION_MARKER = 0

        /** The same marker under the name another caller reads. */
        const val DEFAULT_STATE = 0
    }

    var palette: Palette2? = null
        set(value) {
            field = value

            // pair each element with its index, keeping only the elements
            //  accepted by the elementPredicate
            val evaluatedElements = value
                ?.elements
                ?.withIndex()
                ?.asSequence()
                ?.map { (index, element) -> index to element }
                ?.filter { elementPredicate(it.second) }
                ?.toList()

            // ensure enough ImageViews to represent the palette
            val requiredViews = evaluatedElements?.size ?: 0
            // Existing cells are reused; setting the palette to null or filtering out every
            // element leaves zero cells.
            while (childCount < requiredViews) {
                addView(
                    ShapedImageView(context, null, 0, 0).apply {
                        // Only new cells are styled here; trimmed or reused cells keep the styling
                        // they were created with.
                        strokeWidth = 1
                        cornerRadius = 0.0F
                        shadowColor = 0x26000000
                        shadowWidth = 0.0F
                        maskXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                        clipXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                        updateShape()
                        updateStroke()

                        // Cells created after lockCells() get no listeners, so they stay read-only
                        // like the existing ones.
                        if (!cellsLocked) {
                            setOnClickListener(cellClickListener)
                            setOnLongClickListener(cellLongClickListener)
                        }
                        // Every cell is always selected; the chosen cell is marked with
                        // isActivated through selectedIndex.
                        isSelected = true
                    }
                )
            }
            // remove any unused ImageViews
            while (childCount > requiredViews) {
                // Removes from the end, so the leading cells keep their listeners and state for
                // reuse below.
                removeViewAt(childCount - 1)
            }

            // normalize the cell size based on the density
            val cellSize = resources.getDimensionPixelSize(R.dimen.palette_cell_size)

            // set the Palette tile Views' details
            evaluatedElements?.forEachIndexed { index, (elementId, element) ->
                val view = getChildAt(index) as ImageView
                // Tag holds the element's index in the full palette, not the child position; if
                // element 1 is filtered out, child 1 carries tag 2.
                view.tag = elementId
                // make the view big enough for the element
                view.layoutParams.width = element.count * cellSize
                // apply the element drawable
                view.setImageDrawable(element.toStateDrawable(context))
                // update the content description for Accessibility support
                view.contentDescription = when (element) {
                    is IndexElement -> element.toString()
                    is NamedElement -> element.symbolName(context)
                    is CutElement -> element.label
                    else -> null
                }
            }

            // (re)-apply the selected index so the
            //  proper cell gets selected
            selectedIndex = selectedIndex
        }

    /**
     * The [PaletteElement2] that is currently selected
     */
    val selectedElement: PaletteElement2?
        get() = palette?.getElement(selectedIndex)

    /**
     * The index of the currently selected [PaletteElement2]
     */
    var selectedIndex: Int = INITIAL_INDEX
        set(value) {
            // An index from before the palette changed may point past the last cell; it is then
            // skipped, not deactivated.
            val prevChildCount = childCount
            // deselect the previous child at the prior index (if any)
            if (field >= 0 && field < prevChildCount) {
                getChildAt(field).isActivated = false
            }
            // set the new selected index
            field = value

            val newChildCount = childCount
            // select the new child at the new index (if any)
            if (field >= 0 && field < newChildCount) {
                // A negative or too-large index activates no cell, leaving nothing highlighted.
                getChildAt(field).isActivated = true
            }
        }

    /**
     * A predicate that is checked against each element in the palette.
     *
     * Elements for which [elementPredicate] returns `false` get no
     * cell in this view.
     */
    var elementPredicate: (PaletteElement2) -> Boolean = { true }

    // ImageView facade for callbacks
    var onPaletteCellClickListener: PaletteSelectListener? = null
    var onPaletteCellLongClickListener: PaletteCellLongClickListener? = null

    /**
     * Make this [PaletteView] unable to interact with its children;
     * force the [PaletteView] to be read-only
     */
    fun lockCells() {
        // Also stops cells added later from getting listeners.
        cellsLocked = true
        children.forEach {
            it.isClickable = false
            it.isFocusable = false
            it.isLongClickable = false
        }
    }

    /** [lockCells] under the name the palette list rows call. */
    fun applyClipping() = lockCells()

    /** [lockCells] under the name the photo import calls. */
    fun reset() = lockCells()

    private var cellsLocked = false
    private val cellClickListener = ChartClickHandler(3, this)

    // long-click listener for the palette cells
    private val cellLongClickListener = PaletteLongClickListener(this)

    /**
     * Used by addView() for the cells; width is one cell wide until the palette setter scales it
     * by element count, e.g. count 3 with a 24px cell gives 72px.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            resources.getDimensionPixelSize(R.dimen.palette_cell_size),
            resources.getDimensionPixelSize(R.dimen.palette_cell_height)
        ).apply {
            resources.getDimensionPixelSize(R.dimen.palette_cell_margin).also {
                setMargins(it, it, it, it)
            }
        }
    }
}
