package navigation;

import app.fragment.FragmentDelegate;

/**
 * The navigation delegate of FragmentDelegate under the name the palette list uses.
 */
public class NavigationDelegate extends FragmentDelegate {
    public NavigationDelegate(int kind) {
        super(kind);
    }
}
