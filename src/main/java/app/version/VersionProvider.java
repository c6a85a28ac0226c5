/*
 * Shared singleton that returns the version reported by VersionInfo on each call, without caching
 * it.
 */
package app.version;

import ui.tree.VersionInfo;

public final class VersionProvider {
    public static final VersionProvider instance = new VersionProvider();

    public final int getVersion() {
        return VersionInfo.version();
    }
}
