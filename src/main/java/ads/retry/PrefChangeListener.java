/*
 * Calls K3.n_2.B.g.d().e(false) once for each of the owner's filters that watches the changed
 * preference key under this listener's name.
 */
package ads.retry;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Reacts when a preference key watched under {@code key} by one of the owner's filters changes.
 */
public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final PrefFilterRegistry owner;
  public final String key;

  public PrefChangeListener(PrefFilterRegistry owner, String key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    synchronized (this.owner) {
      ArrayList list = this.owner.keyFilters;
      int size = list.size();
      int i = 0;
      while (i < size) {
        PrefKeyFilter filter = (PrefKeyFilter) list.get(i);
        i++;
        String configName = this.key;
        HashMap keys = filter.filters;
        // The parameter key is the changed preference, while this.key names the filter set; e.g.
        // with filters {cfg: {a}} and this.key cfg, only a change to a fires, and containsKey
        // keeps contains from being called on a null set.
        if (keys.containsKey(configName) && ((Set) keys.get(configName)).contains(key)) {
          K3.n_2.B.g.d().e(false);
        }
      }
    }
  }
}
