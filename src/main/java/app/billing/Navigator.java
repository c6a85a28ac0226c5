/*
 * Host type that NewChartMenuSheet looks up through its delegate; it adds no members of its own.
 */
package app.billing;

import nav.NavigationHost;

public interface Navigator extends NavigationHost {
}
