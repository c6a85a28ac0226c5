// Stands for androidx.paging.PagingData (paging-common), under the name the decompiled code uses.
package app.common

typealias PageData = androidx.paging.PagingData<Any>
