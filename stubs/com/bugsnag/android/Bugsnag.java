// Stand-in for Bugsnag (com.bugsnag:bugsnag-android; outside service, nothing is sent or shown): static entry point. Unlike the
// real library it does not insist on start() first: every call goes to one in-memory client.
package com.bugsnag.android;

import android.content.Context;

import java.util.Map;

public final class Bugsnag {
    private static final Client client = new Client();
    private static boolean started;

    private Bugsnag() {
    }

    public static synchronized Client start(Context context) {
        started = true;
        return client;
    }

    /**
     * apiKey is ignored here. The real start rejects a missing or empty key and sends reports
     * under the given key.
     */
    public static synchronized Client start(Context context, String apiKey) {
        return start(context);
    }

    public static synchronized boolean isStarted() {
        return started;
    }

    public static Client getClient() {
        return client;
    }

    public static void addMetadata(String section, Map<String, ?> value) {
        client.addMetadata(section, value);
    }

    public static void addMetadata(String section, String key, Object value) {
        client.addMetadata(section, key, value);
    }

    public static void clearMetadata(String section) {
        client.clearMetadata(section);
    }

    public static void clearMetadata(String section, String key) {
        client.clearMetadata(section, key);
    }

    public static void leaveBreadcrumb(String message) {
        client.leaveBreadcrumb(message);
    }

    public static void leaveBreadcrumb(String message, Map<String, ?> metadata, BreadcrumbType type) {
        client.leaveBreadcrumb(message, metadata, type);
    }

    public static void notify(Throwable exception) {
        client.notify(exception);
    }

    public static void notify(Throwable exception, OnErrorCallback onError) {
        client.notify(exception, onError);
    }
}
