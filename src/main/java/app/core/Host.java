package app.core;

/**
 * Marks the navigation interfaces a fragment looks up among its parents (a parent fragment or
 * the host activity) through app.fragment.FragmentDelegate.
 */
public interface Host {
}
