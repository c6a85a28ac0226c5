package app.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.core.Host;

import kotlin.reflect.KProperty;

/**
 * Read-only property delegate of a fragment's "navigation": the nearest parent fragment, or else
 * the host activity, that implements one of the app's navigation interfaces (app.core.Host and
 * the interfaces extending it). Gives null while the fragment is not attached or no parent
 * implements one. The kind number only tells the delegate instances apart (8 marks the key of a
 * menu sheet, 14 a fragment's own delegate); every kind looks up the same way.
 */
public class FragmentDelegate {
    public final int kind;

    public FragmentDelegate(int kind) {
        this.kind = kind;
    }

    public static Object getValue(Fragment thisRef, KProperty property) {
        for (Fragment parent = thisRef.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof Host) {
                return parent;
            }
        }
        Activity activity = thisRef.getActivity();
        if (activity instanceof Host) {
            return activity;
        }
        return null;
    }
}
