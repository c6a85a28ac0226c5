// Stands for androidx.paging.PagingSource.LoadParams (paging-common), under the name the decompiled code uses.
package app.editor;

import androidx.paging.PagingSource;

/** The real class is sealed; this holds one. */
public final class G0_2 {
    public final PagingSource.LoadParams<Integer> params;

    public G0_2(PagingSource.LoadParams<Integer> params) {
        this.params = params;
    }
}
