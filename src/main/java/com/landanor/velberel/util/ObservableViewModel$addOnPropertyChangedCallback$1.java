/*
 * Keeps a property-changed callback in a view model's callbacks collection only for the life of a
 * lifecycle owner. The callback is added when the owner is created and removed when it is
 * destroyed. Starting, stopping, pausing and resuming leave the registration alone, so
 * notifications still arrive while the owner is stopped.
 */
package com.landanor.velberel.util;

import androidx.databinding.Observable;
import androidx.databinding.n_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dialog2.BaseListenerViewModel;


public final class ObservableViewModel$addOnPropertyChangedCallback$1 implements DefaultLifecycleObserver {
    public final BaseListenerViewModel $observable;
    public final Observable.OnPropertyChangedCallback $callback;

    public ObservableViewModel$addOnPropertyChangedCallback$1(BaseListenerViewModel observable, n_2 callback) {
        this.$observable = observable;
        this.$callback = callback;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        // The callback is added only when ON_CREATE is dispatched to this observer; nothing is
        // added at construction time.
        this.$observable.callbacks.add(this.$callback);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        // Removing the callback here ensures a destroyed owner's callback no longer receives
        // property changes from the view model.
        this.$observable.callbacks.remove(this.$callback);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }
}
