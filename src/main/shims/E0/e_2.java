// Stands for the source observer lambda of androidx.lifecycle.Transformations.switchMap (lifecycle-livedata),
// under the name the decompiled code uses (app.velberel.ui.ChartViewModel builds switchMap by hand): on each
// new value it maps to a LiveData and makes that the result's one inner source.
package E0;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 extends g6.k implements f6.c_2 {
    public final Function1 transform;
    /** The inner source now feeding the result (Ref.ObjectRef). */
    public final g6.u_2 liveData;
    public final MediatorLiveData result;

    public e_2(Function1 transform, g6.u_2 liveData, MediatorLiveData result) {
        super(1);
        this.transform = transform;
        this.liveData = liveData;
        this.result = result;
    }

    @Override
    public Object i(Object value) {
        LiveData newLiveData = (LiveData) transform.invoke(value);
        Object current = liveData.C;
        if (current != newLiveData) {
            if (current != null) {
                result.removeSource((LiveData) current);
            }
            liveData.C = newLiveData;
            if (newLiveData != null) {
                final MediatorLiveData target = result;
                target.addSource(newLiveData, y -> target.setValue(y));
            }
        }
        return Unit.INSTANCE;
    }
}
