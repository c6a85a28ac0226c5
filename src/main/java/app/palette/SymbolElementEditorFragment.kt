/*
 * Inflates a grid of palette entries. A PaletteAdapter is built from the shared
 * SelectedColorViewModel's selected color and the nearest PaletteHost. It is attached to a
 * RecyclerView whose GridLayoutManager takes its span sizes from that adapter.
 */
package app.palette

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landanor.velberel.R
import f2.C_2
import L3.o_2

class SymbolElementEditorFragment : C_2() {
    val viewModel = o_2(
        SelectedColorViewModel::class,
        FragmentOwnerLambda(this, 0),
        FragmentOwnerLambda(this, 2),
        FragmentOwnerLambda(this, 1)
    )

    override fun T(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val layout = inflater.inflate(R.layout.fragment_element_editor, container, false)
        // nearest enclosing fragment acting as host, else the activity
        val host = (
                generateSequence(w0) { it.w0 }
                    .find { it is PaletteHost }
                        ?: y()
                ) as? PaletteHost
            ?: throw IllegalStateException(
                "SymbolElementEditorFragment created without a parent PaletteElementAction"
            )

        val adapter =
            PaletteAdapter(
                inflater,
                H(),
                viewModel.value.selectedColor,
                host,
                layout.resources.getInteger(R.integer.palette_columns)
            )
        val grid = layout.findViewById<RecyclerView>(R.id.palette_entry_grid)!!
        grid.adapter = adapter
        // The cast needs the layout to give this RecyclerView a GridLayoutManager; any other
        // manager throws ClassCastException here.
        val layoutManager = grid.layoutManager as GridLayoutManager
        // The adapter decides each entry's span, together with the palette_columns count it was
        // given.
        layoutManager.spanSizeLookup = adapter.spanSizeLookup
        return layout
    }
}
