package nav;

import app.core.Host;

/**
 * Navigation interface of a fragment, looked up among its parents by FragmentDelegate.
 */
public interface NavigationHost extends Host {
}
