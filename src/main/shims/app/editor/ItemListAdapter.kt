// Stands for androidx.paging.PagingDataAdapter (paging-runtime), under the name the decompiled code uses.
package app.editor

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class ItemListAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    PagingDataAdapter<Any, app.recycler.ItemHolder>(diffCallback) {

    /** submitData */
    suspend fun submit(data: PagingData<Any>) = submitData(data)

    /** submitData */
    suspend fun process(data: PagingData<Any>) = submitData(data)
}
