// Stands for androidx.paging.PagingDataAdapter (paging-runtime), under the name the decompiled code uses.
package app.editor

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class PagingAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    PagingDataAdapter<Any, recycler.ViewHolder>(diffCallback) {

    /** submitData */
    suspend fun process(data: PagingData<Any>) = submitData(data)

    /** submitData */
    suspend fun submit(data: PagingData<Any>) = submitData(data)
}
