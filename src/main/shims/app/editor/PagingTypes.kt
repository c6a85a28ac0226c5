// Kotlin names the decompiled code uses for androidx.paging types (paging-common).
package app.editor

import androidx.paging.PagingData
import androidx.paging.PagingSource

/** androidx.paging.PagingData */
typealias InputEvent = PagingData<Any>

/** androidx.paging.PagingSource.LoadParams */
typealias PageRequest = PagingSource.LoadParams<Int>

/** androidx.paging.PagingSource.LoadResult */
typealias PageResult = PagingSource.LoadResult<Int, Any>

/** androidx.paging.PagingSource.LoadResult.Error */
typealias PageLoadError = PagingSource.LoadResult.Error<Int, Any>
