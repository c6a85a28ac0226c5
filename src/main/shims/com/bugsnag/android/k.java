// Stands for com.bugsnag.android.Bugsnag (Bugsnag, stand-in in stubs/), under the name the decompiled code uses.
package com.bugsnag.android;

import java.util.Map;

public final class k {
    /** The metadata section (its name was folded away in the decompiled code). */
    static final String SECTION = "custom";

    private k() {
    }

    /** addMetadata(section, map) */
    public static void a(Map<String, ?> metadata) {
        Bugsnag.addMetadata(SECTION, metadata);
    }

    /** clearMetadata(section, key) */
    public static void b(String key) {
        Bugsnag.clearMetadata(SECTION, key);
    }

    /** leaveBreadcrumb(message, metadata, type) */
    public static void k(BreadcrumbType type, String message, Map<String, ?> metadata) {
        Bugsnag.leaveBreadcrumb(message, metadata, type);
    }

    /** getClient(); its e(Throwable, OnErrorCallback) is Client.notify. */
    public static ClientRef g() {
        return new ClientRef(Bugsnag.getClient());
    }

    public static final class ClientRef {
        private final Client client;

        ClientRef(Client client) {
            this.client = client;
        }

        /** notify(exception, onError) */
        public void e(Throwable exception, OnErrorCallback onError) {
            client.notify(exception, onError);
        }
    }
}
