/*
 * Sends stored data for one tag: if a sender adapter is set, its target, the store and the Md.e
 * executor go into an ld request started with w(1, 0L, tag); otherwise the store handles the tag
 * itself through d.
 */
package ads.retry;

import android.content.Context;

import app.chart.TaggedAdapter;

import com.google.android.gms.internal.ads.Md;
import com.google.android.gms.internal.ads.Rw;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.ld;

import java.util.concurrent.RejectedExecutionException;

public final class UploadTask extends G1.q_2 {
    public final String tag;
    public final P3.m_2 store;
    public final TaggedAdapter sender;

    public UploadTask(Context ctx, String namespace, String tag, TaggedAdapter sender) {
        // The store's file name comes from the context and namespace through K3.n_2.B.c.x.
        String fileName = K3.n_2.B.c.x(ctx, namespace);
        this.store = new P3.m_2(fileName);
        this.tag = tag;
        this.sender = sender;
    }

    @Override
    public final void d() {
        String tag = this.tag;
        P3.m_2 store = this.store;
        TaggedAdapter s = this.sender;

        if (s != null) {
            Rw executor = Md.e;
            P3.i_2 intent = (P3.i_2) s.target;
            ld request = new ld(intent, store, executor, null, 12);
            try {
                int data = 1;
                request.w(data, 0L, tag);
            } catch (RejectedExecutionException | NullPointerException e) {
                P3.l_2 result = P3.l_2.PERMANENT_FAILURE;
                ht.c0(result);
            }

            return;
        }

        store.d(tag);
    }
}
