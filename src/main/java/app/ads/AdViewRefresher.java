/*
 * Reloads a banner each time its lifecycle owner resumes. The constructor registers this object as
 * an observer unless lifecycle.d is DESTROYED. A resume posts a load, and a pause removes a load
 * that is still waiting.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.m_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import com.google.android.gms.ads.AdView;

public final class AdViewRefresher implements s_2, Runnable {
    public final AdView adView;
    public final F3.f_2 adRequest;
    public final Handler handler;

    public AdViewRefresher(AdView adView, F3.f_2 adRequest, u_2 owner) {
        this.adView = adView;
        this.adRequest = adRequest;
        // The handler uses the main looper, so loadAd runs on the UI thread whatever thread built
        // this object.
        this.handler = new Handler(Looper.getMainLooper());
        w_2 lifecycle = owner.u();
        if (lifecycle.d != n_2.DESTROYED) {
            lifecycle.a(this);
        }
    }

    public final void e(u_2 owner, m_2 event) {
        if (event == m_2.ON_RESUME) {
            this.handler.post(this);
        } else if (event == m_2.ON_PAUSE) {
            // Only a queued post is removed; a load that has already started keeps going.
            this.handler.removeCallbacks(this);
        }
    }

    public void run() {
        this.adView.loadAd(this.adRequest);
    }
}
