package app.delegate;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentDelegate;

import kotlin.reflect.KProperty;

/**
 * The navigation lookup of FragmentDelegate under the name the palette actions use.
 */
public final class ParentLookup {
    private ParentLookup() {
    }

    /** FragmentDelegate.getValue(owner, property) */
    public static Object find(Fragment owner, KProperty property) {
        return FragmentDelegate.getValue(owner, property);
    }
}
