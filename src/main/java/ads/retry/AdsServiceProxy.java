/*
 * Client side of AdsService: each call writes its arguments into a request parcel from O() and
 * sends it through the superclass under its own transaction code.
 */
package ads.retry;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.I5_2;
import com.google.android.gms.internal.ads.K5_2;

public final class AdsServiceProxy extends I5_2 implements AdsService {
    public AdsServiceProxy(IBinder binder, String interfaceName, int mask) {
        super(binder, interfaceName, mask);
    }

    @Override
    public boolean registerCallback(n4.a_2 view, M3.a_2 callback) {
        Parcel d = O();
        K5_2.e(d, view);
        K5_2.c(d, callback);
        // Code 3; the reply's first int is read as a boolean, nonzero meaning true, and the reply
        // is recycled afterwards.
        Parcel r = V(d, 3);
        boolean result = r.readInt() != 0;
        r.recycle();
        return result;
    }

    @Override
    public boolean removeEntry(n4.a_2 view, String key, String value) {
        Parcel d = O();
        K5_2.e(d, view);
        d.writeString(key);
        d.writeString(value);
        // Code 1; the two strings are written after the view and must stay in this order to match
        // what the remote side reads.
        Parcel r = V(d, 1);
        boolean result = r.readInt() != 0;
        r.recycle();
        return result;
    }

    @Override
    public void clearEntries(n4.a_2 view) {
        Parcel d = O();
        K5_2.e(d, view);
        // Code 2 goes through n1, and no reply is read.
        n1(d, 2);
    }
}
