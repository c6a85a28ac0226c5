/*
 * Gives an AppBarLayout a StateListAnimator on its elevation property, with a duration read from
 * an integer resource. The first state set (enabled plus two app states) animates to zero, enabled
 * alone animates to the given elevation, and any other state snaps to zero with no duration.
 */
package appbar.behavior;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ElevationHelper {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void addStateListAnimator(AppBarLayout appBarLayout, float f) {
        int integer = appBarLayout.getResources().getInteger(2131361794);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // State sets are matched in the order added, so this more specific set must come before
        // the plain enabled one; the negative entry requires that state to be absent.
        int[] iArr = {android.R.attr.state_enabled, 2130969627, -2130969628};
        ObjectAnimator animator = ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{0.0f});
        long duration = integer;
        stateListAnimator.addState(iArr, animator.setDuration(duration));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{f}).setDuration(duration));
        // An empty state set matches any state left unmatched, such as disabled.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[]{0.0f}).setDuration(0L));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }
}
