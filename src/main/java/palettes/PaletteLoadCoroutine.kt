@file:JvmName("PaletteLoadCoroutine")

package palettes

import androidx.paging.PagingData
import app.dispatch.TaggedDelegate
import com.landanor.velberel.edit.palette.ListPalettesFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Feeds the saved palettes, page by page, to the list fragment's adapter for as long as the
 * fragment's lifecycle scope runs. A newer list replaces one still being submitted.
 */
@Suppress("UNCHECKED_CAST")
suspend fun paletteLoadCoroutine(palettes: TaggedDelegate, fragment: ListPalettesFragment) {
    palettes.flow.collectLatest { data ->
        fragment.adapter.submitData(data as PagingData<Any>)
    }
}
