package app.dialog2;

import android.app.Application;

import listener.Listener;
import listener.ListenerOwner;
import listener.ListenerRegistry;

/** Base ViewModel wiring up convenience functions for registering/unregistering listeners. */
public abstract class BaseListenerViewModel extends androidx.lifecycle.a_2 implements ListenerOwner
{
	/**
	 * Forwards to listeners, the same registry that LifecycleObserverAdapter edits directly.
	 */
	@Override
	public final void addListener(Listener listener) {
		this.listeners.add(listener);
	}

	@Override
	public final void removeListener(Listener listener) {
		this.listeners.remove(listener);
	}

    public final ListenerRegistry listeners = new ListenerRegistry();

    /** listeners under the name the lifecycle-bound callback registration uses. */
    public final ListenerRegistry callbacks = listeners;

    /** listeners under the name the view model's property delegates notify through. */
    public final ListenerRegistry c = listeners;

    public BaseListenerViewModel(final Application application) {
        super(application);
    }
}
