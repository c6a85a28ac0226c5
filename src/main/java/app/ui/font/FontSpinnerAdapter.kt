/*
 * Shows font names in a spinner, each row drawn in its own typeface. Every emission from the
 * observed LiveData replaces the whole list and tells the spinner to redraw; both view methods
 * reuse or inflate a platform row layout and fill it from that list.
 */
package app.ui.font

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Spinner adapter listing font names, each row shown in its own [Typeface]; the list follows
 * [fonts].
 */
class FontSpinnerAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    fonts: LiveData<List<Pair<String, Typeface>>>,
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so the spinner shows no rows until the first emission arrives.
     */
    private var items: List<Pair<String, Typeface>> = emptyList()

    init {
        // The observer is tied to the owner's lifecycle, so updates stop once it is destroyed.
        fonts.observe(lifecycleOwner) { list -> items = list; notifyDataSetChanged() }
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * The id is just the position, so it does not follow a font when the list reorders.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view =
            convertView
                ?: inflater.inflate(android.R.layout.simple_spinner_item, parent, false)
        // The cast holds because the platform spinner row layouts have a TextView as their root.
        val tv = view as TextView
        val row = items[position]
        tv.text = row.first
        tv.typeface = row.second
        return tv
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view =
            convertView
                ?: inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        val tv = view as TextView
        val row = items[position]
        tv.text = row.first
        tv.typeface = row.second
        return tv
    }
}
