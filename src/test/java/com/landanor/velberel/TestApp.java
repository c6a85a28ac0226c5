package com.landanor.velberel;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/** Test helper: state that outlives one test's Application inside the Robolectric sandbox. */
public final class TestApp {
    private TestApp() {
    }

    /**
     * Forgets the Application that AndroidViewModelFactory keeps statically, so the view models
     * of this test reach this test's Application (and its database), not the first test's.
     * Call it in @Before.
     */
    public static void reset() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
