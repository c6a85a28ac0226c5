/*
 * Loads a banner ad into an AdView in step with a lifecycle owner's resume and pause events. Loads
 * run on the main thread: a resume posts this object to the main-looper Handler, and a pause
 * clears the resumed flag and removes any pending post. run() reschedules itself only while
 * resumed and with a nonzero interval; the constructor fixes the interval at 0, so each resume
 * triggers exactly one load.
 */
package com.landanor.velberel.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.ads.AdView;
import com.landanor.velberel.knit.KnitChartActivity;

import adrequest.AdLoadRequest;

/**
 * This class serves to load ads at the correct time for a given lifecycle owner
 * (usually an activity).
 */
public final class AdViewManager implements LifecycleEventObserver, Runnable {

    public final AdView adView;
    public final AdLoadRequest adRequest;
    public final long refreshIntervalMillis;

    public final Handler handler;

    public boolean resumed;

    public AdViewManager(AdView adView, AdLoadRequest adRequest, KnitChartActivity lifecycleOwner) {
        this.adView = adView;
        this.adRequest = adRequest;
        this.refreshIntervalMillis = 0L;

        handler = new Handler(Looper.getMainLooper());

        // Set before registering: on a lifecycle already resumed, addObserver replays events up to
        // ON_RESUME at once, which posts the first load.
        resumed = true;
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // A destroyed owner gets no observer, so no load is ever posted.
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) lifecycle.addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            resumed = true;
            handler.post(this);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            resumed = false;
            // Drops a load that was posted but has not run yet, so none starts while paused.
            handler.removeCallbacks(this);
        }
    }

    @Override
    public final void run() {
        final Handler h = handler;
        final long refreshIntervalMillis = this.refreshIntervalMillis;

        try {
            adView.loadAd(adRequest);
        } finally {
            // Schedule the next load only while resumed and when a refresh interval is set
            if (resumed && refreshIntervalMillis != 0L) {
                h.postDelayed(this, refreshIntervalMillis);
            }
        }
    }
}
