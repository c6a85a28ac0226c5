package app.listener;

import app.core.Host;

/**
 * Listener interface a fragment looks up among its parents (parent fragment, then activity)
 * through FragmentDelegate.
 */
public interface ParentListener extends Host {
}
