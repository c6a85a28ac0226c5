package delegates;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentDelegate;

import kotlin.reflect.KProperty;

/**
 * The navigation lookup of FragmentDelegate under the name the palette editor's click listener
 * uses.
 */
public final class PropertyDelegates {
    private PropertyDelegates() {
    }

    /** FragmentDelegate.getValue(owner, property) */
    public static Object getValue(Fragment owner, KProperty property) {
        return FragmentDelegate.getValue(owner, property);
    }
}
