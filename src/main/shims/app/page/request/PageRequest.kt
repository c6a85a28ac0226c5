// Stands for androidx.paging.PagingSource.LoadParams (paging-common), under the name the decompiled code uses.
package app.page.request

typealias PageRequest = androidx.paging.PagingSource.LoadParams<Int>
