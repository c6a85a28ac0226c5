/*
 * Shows a grid legend with one cell per distinct named symbol, taken either from an explicit
 * element list or from a single chart row. Each of the three property setters stores its value and
 * rebuilds the legend at once, so setting several properties rebuilds it several times. Existing
 * cells are reused and only the shortage is inflated or trimmed, then each cell gets its label and
 * symbol.
 */
package com.landanor.velberel.widget

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.knit.chart.Chart2
import app.knit.chart.NamedElement
import app.knit.chart.symbolName
import app.knit.chart.toStateDrawable
import com.landanor.velberel.R
import app.chart.ui.SizedDrawable

/**
 * Needed because the let lambda parameter chart shadows the chart property.
 */
@Suppress("NAME_SHADOWING")
class SymbolLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : GridLayout(context, attrs) {
    var chart: Chart2? = null
        set(value) {
            field = value
            refreshEntries()
        }

    var knittingRow = 0
        set(value) {
            field = value
            refreshEntries()
        }

    var paletteElements: List<NamedElement>? = null
        set(value) {
            field = value
            refreshEntries()
        }

    init {
        layoutTransition = LayoutTransition()
        orientation = HORIZONTAL
    }

    private fun refreshEntries() {
        // A non-null paletteElements wins over chart, and a negative knittingRow gives an empty
        // legend.
        val elements = paletteElements ?: chart?.let { chart ->
            if (knittingRow < 0) {
                emptyList<NamedElement>()
            } else {
                val neededRow = chart.mirrorChartRow(knittingRow)

                // distinct keeps first occurrences in column order, so a row reading A, B, A gives
                // the cells A, B.
                buildList<NamedElement> {
                    for (column: Int in 0 until chart.width) {
                        val element = chart.getStitch(column, neededRow)
                        if (element is NamedElement) {
                            add(element)
                        }
                    }
                }.distinct()
            }
        } ?: emptyList()

        val requiredViews = elements.size
        if (requiredViews == 0) {
            removeAllViews()
        } else {
            val layoutInflater = LayoutInflater.from(context)

            while (childCount < requiredViews) {
                // Inflating with attachToRoot false returns the cell itself, so addView can attach
                // it.
                addView(layoutInflater.inflate(R.layout.legend_cell, this, false))
            }
            while (childCount > requiredViews) {
                removeViewAt(childCount - 1)
            }
        }

        elements.forEachIndexed { index, element ->
            val view = getChildAt(index) as TextView
            view.text = element.symbolName(context)
            val filledDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.palette_empty_cell))
            val elementDrawable = element.toStateDrawable(context).run {
                SizedDrawable(
                    this,
                    resources.getDimensionPixelSize(R.dimen.palette_symbol_size)
                )
            }
            // Layers draw in array order, so the symbol sits on top of the empty-cell color.
            val layers = arrayOf<Drawable>(filledDrawable, elementDrawable)
            val drawable = LayerDrawable(layers)
            // The relative start side puts the drawable on the right in right-to-left layouts.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
    }
}
