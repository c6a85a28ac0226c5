// Stands for androidx.paging.PagingConfig (paging-common), under the name the decompiled code uses.
package com.google.android.gms.internal.ads;

import androidx.paging.PagingConfig;

/** The real class is final; this holds one built from the page size. */
public final class v_2 {
    public final PagingConfig config;

    public v_2(int pageSize) {
        this.config = new PagingConfig(pageSize);
    }
}
