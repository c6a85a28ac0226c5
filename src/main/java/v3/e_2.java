/*
 * Looks up a CctBackendFactory by name, creates the backend from the fields of d_2 plus that name,
 * and keeps one backend per name.
 */
package v3;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import app.editor.m_2;

/**
 * Creates transport backends by name and caches them.
 */
public final class e_2 {
    public final HashMap c;
    public final m_2 a;
    public final d_2 b;

    public e_2(Context context, d_2 b) {
        m_2 provider = new m_2(context);
        c = new HashMap<>();
        a = provider;
        this.b = b;
    }

    /**
     * The method is synchronized, so concurrent callers cannot both miss the cache and create two
     * backends for the same name.
     */
    public final synchronized f_2 a(String name) {
        if (c.containsKey(name)) {
            return (f_2) c.get(name);
        }
        CctBackendFactory factory = a.j(name);
        // A name with no factory is not cached, so every later call repeats the lookup.
        if (factory == null) {
            return null;
        }
        d_2 contextFactory = this.b;
        f_2 backend = factory.create(new b_2(contextFactory.a, contextFactory.b, contextFactory.c, name));
        c.put(name, backend);
        return backend;
    }
}
