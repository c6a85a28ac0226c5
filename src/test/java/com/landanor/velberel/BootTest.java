package com.landanor.velberel;

import android.content.Context;
import android.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.button.MaterialButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BootTest {
    @Test public void boots() {
        Context c = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_App);
        MaterialButton b = new MaterialButton(c);
        b.setText("x");
        assertEquals("Velberel", c.getString(R.string.app_name));
    }
}
