/*
 * Remote binder interface of three calls, each taking an n4.a_2 argument first.
 */
package ads.retry;

import android.os.IInterface;

public interface AdsService extends IInterface {
    void clearEntries(n4.a_2 view);

    boolean removeEntry(n4.a_2 view, String namespace, String key);

    boolean registerCallback(n4.a_2 view, M3.a_2 adCallback);
}
