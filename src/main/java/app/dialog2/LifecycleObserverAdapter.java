/*
 * Lifecycle observer with two modes chosen by its constructor. Kind 0 adds a Listener to a
 * PaletteViewModel2's listener registry in c and removes the same instance in onDestroy, so the
 * listener is registered only between those two callbacks. Kind 1, on resume, schedules
 * EmojiCompat loading on the main looper and then passes itself to the owner's f. The other
 * callbacks do nothing in either mode.
 */
package app.dialog2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import app.palette.PaletteViewModel2;

import listener.Listener;

public final class LifecycleObserverAdapter implements androidx.lifecycle.e_2 {
	/**
	 * Either 0 or 1, set only by the constructors; it fixes what initializer and owner hold.
	 */
	public final int kind;
	public final Object initializer;
	public final Object owner;

	private final void onAppCreate(u_2 owner) {
	}

	private final void onAppStart(u_2 owner) {
	}

	private final void onAppResume(u_2 owner) {
	}

	private final void onAppPauseA(u_2 owner) {
	}

	private final void onAppPauseB(u_2 owner) {
	}

	private final void onAppStopA(u_2 owner) {
	}

	private final void onAppStopB(u_2 owner) {
	}

	private final void onAppDestroyA(u_2 owner) {
	}

	private final void onAppDestroyB(u_2 owner) {
	}

	@Override
	public final void c(u_2 owner) {
		if (kind != 0) {
			return;
		}

		// owner holds a PaletteViewModel2 only in kind 0, and the check above ensures that before
		// this cast.
		BaseListenerViewModel listenerModel = (PaletteViewModel2) this.owner;
		Listener localListener = (Listener) this.initializer;
		listenerModel.listeners.add(localListener);
	}

	@Override
	public final void onDestroy(u_2 owner) {
		if (kind != 0) {
			return;
		}

		BaseListenerViewModel listenerModel = (PaletteViewModel2) this.owner;
		Listener localListener = (Listener) this.initializer;
		listenerModel.listeners.remove(localListener);
	}

	@Override
	public final void onPause(u_2 owner) {
		final int kind = this.kind;
	}

	@Override
	public final void onResume(u_2 owner) {
		final int kind = this.kind;
		if (kind != 0) {
			final EmojiCompatInitializer initializer = (EmojiCompatInitializer) this.initializer;
			initializer.getClass();
			Handler handler;
			// From API 28 an async handler is used, so its posts are not held back by sync
			// barriers.
			if (Build.VERSION.SDK_INT >= 28) {
				handler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
			} else {
				handler = new Handler(Looper.getMainLooper());
			}
			// Loads the configured EmojiCompat half a second after the first resume.
			handler.postDelayed(() -> {
				// EmojiCompat.get throws if EmojiCompat was never configured, so loading is
				// skipped in that case.
				if (EmojiCompat.isConfigured()) {
					EmojiCompat.get().load();
				}
			}, 500);

			final w_2 localObserver = (w_2) this.owner;
			localObserver.f(this);
		}
	}

	@Override
	public final void onStart(u_2 owner) {
		final int kind = this.kind;
	}

	@Override
	public final void onStop(u_2 owner) {
		final int kind = this.kind;
	}

    public LifecycleObserverAdapter(EmojiCompatInitializer initializer, w_2 observer) {
        kind = 1;

        this.initializer = initializer;
        this.owner = observer;
    }

    public LifecycleObserverAdapter(PaletteViewModel2 model, Listener listener) {
        kind = 0;

        this.owner = model;
        this.initializer = listener;
    }
}
