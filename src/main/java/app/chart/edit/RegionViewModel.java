/*
 * ViewModel that owns one androidx.lifecycle.F_2 instance in its region field.
 */
package app.chart.edit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class RegionViewModel extends ViewModel {
    public final androidx.lifecycle.F_2 region = new androidx.lifecycle.F_2();
}
