/*
 * Wraps a ScopedProvider so its get runs at most once per wrapper, with the result cached in a
 * volatile field. UNINITIALIZED is a sentinel meaning no value yet, so even a null result is
 * cached. Reads after the first take the lock-free fast path, and the first call uses
 * double-checked locking.
 */
package app.di.provider;

import inject.Provider;

public final class LazyScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider factory;
    public volatile Object instance;

    public static Provider wrap(ScopedProvider factory) {
        // Returns the argument unchanged when it is already a LazyScopedProvider, so it is not
        // wrapped twice.
        if ((Object) factory instanceof LazyScopedProvider) {
            return factory;
        }
        LazyScopedProvider lazyScopedProvider = new LazyScopedProvider();
        lazyScopedProvider.instance = UNINITIALIZED;
        lazyScopedProvider.factory = factory;
        return lazyScopedProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        // Lock-free fast path; volatile makes a published instance visible to other threads.
        if (obj != obj2) {
            return obj;
        }
        Object obj3;
        synchronized (this) {
            obj3 = this.instance;
            if (obj3 == obj2) {
                ScopedProvider scopedProvider = this.factory;
                obj3 = scopedProvider.get();
                // The factory may call get on this same wrapper recursively. If that nested call
                // already stored a result, an identical one is accepted and a different one
                // throws.
                Object obj4 = this.instance;
                if (obj4 != obj2) {
                    if (obj4 != obj3) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj4 + " & " + obj3 + ". This is likely due to a circular dependency.");
                    }
                }
                this.instance = obj3;
                // The factory is dropped once the instance is cached, so it is never invoked
                // again.
                this.factory = null;
            }
        }
        return obj3;
    }
}
