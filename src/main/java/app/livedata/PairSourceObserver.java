package app.livedata;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Feeds one of two sources into a mediator: the new value replaces the first (index 0) or second
 * (any other index) half of the latest pair, and the mediator gets combine(pair). The pair is
 * handed to combine as T5.g_2, the pair type the combining functions read.
 */
public final class PairSourceObserver implements Observer {
    public final Ref.ObjectRef latest;
    public final MediatorLiveData mediator;
    public final Function1 combine;
    public final int index;

    public PairSourceObserver(Ref.ObjectRef latest, MediatorLiveData mediator, Function1 combine, int index) {
        this.latest = latest;
        this.mediator = mediator;
        this.combine = combine;
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
        Pair current = (Pair) latest.element;
        Pair next = index == 0 ? new Pair(value, current.getSecond()) : new Pair(current.getFirst(), value);
        latest.element = next;
        mediator.setValue(combine.invoke(new T5.g_2(next.getFirst(), next.getSecond())));
    }
}
