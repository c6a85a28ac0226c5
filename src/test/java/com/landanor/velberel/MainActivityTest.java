/*
 * Smoke-checks the start screen right after launch. It builds MainActivity, runs the work already
 * posted to the main looper, then reads the toolbar title, the pager's page count, the selected
 * bottom tab and the new-chart button from the view tree.
 */
package com.landanor.velberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsToolbarTabsAndFab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This runs only tasks that are already queued. Unlike Screens.settle, it does not sleep
        // to wait for background threads.
        ShadowLooper.idleMainLooper();

        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        ViewPager2 pager = activity.findViewById(R.id.main_activity_velberel_pager);
        // There are two pages, one for each bottom tab, charts and palettes.
        assertEquals(2, pager.getAdapter().getItemCount());
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        assertEquals(R.id.charts, tabs.getSelectedItemId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        assertTrue(activity.findViewById(R.id.fab).isEnabled());
    }
}
