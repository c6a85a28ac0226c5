package delegate;

import app.fragment.FragmentDelegate;

/**
 * The navigation delegate of FragmentDelegate under the name the new-chart sheet uses.
 */
public class NavigationHolder extends FragmentDelegate {
    public NavigationHolder(int kind) {
        super(kind);
    }
}
