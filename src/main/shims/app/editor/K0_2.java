// Stands for androidx.paging.PagingSource.LoadResult (paging-common), under the name the decompiled code uses.
package app.editor;

import androidx.paging.PagingSource;

/** The real class is sealed; this holds one. */
public final class K0_2 {
    public final PagingSource.LoadResult<Integer, Object> result;

    public K0_2(PagingSource.LoadResult<Integer, Object> result) {
        this.result = result;
    }
}
