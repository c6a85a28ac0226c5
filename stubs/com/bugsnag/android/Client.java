// Stand-in for Bugsnag (com.bugsnag:bugsnag-android; outside service, nothing is sent or shown): the client. Metadata and the
// last breadcrumbs are only kept in memory; notify sends nothing.
package com.bugsnag.android;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class Client {
    private static final int MAX_BREADCRUMBS = 100;

    private final Map<String, Map<String, Object>> metadata = new HashMap<>();
    private final Deque<String> breadcrumbs = new ArrayDeque<>();

    Client() {
    }

    public synchronized void addMetadata(String section, Map<String, ?> value) {
        Map<String, Object> entries = metadata.get(section);
        if (entries == null) {
            entries = new HashMap<>();
            metadata.put(section, entries);
        }
        entries.putAll(value);
    }

    /**
     * A null value is stored as a null entry. Bugsnag instead removes the key when the value is
     * null.
     */
    public synchronized void addMetadata(String section, String key, Object value) {
        Map<String, Object> entries = new HashMap<>();
        entries.put(key, value);
        addMetadata(section, entries);
    }

    public synchronized void clearMetadata(String section) {
        metadata.remove(section);
    }

    public synchronized void clearMetadata(String section, String key) {
        Map<String, Object> entries = metadata.get(section);
        if (entries != null) {
            entries.remove(key);
        }
    }

    public synchronized Object getMetadata(String section, String key) {
        Map<String, Object> entries = metadata.get(section);
        return entries == null ? null : entries.get(key);
    }

    public void leaveBreadcrumb(String message) {
        leaveBreadcrumb(message, null, BreadcrumbType.MANUAL);
    }

    public synchronized void leaveBreadcrumb(String message, Map<String, ?> metadata, BreadcrumbType type) {
        breadcrumbs.addLast(type + ": " + message);
        while (breadcrumbs.size() > MAX_BREADCRUMBS) {
            breadcrumbs.removeFirst();
        }
    }

    public void notify(Throwable exception) {
        notify(exception, null);
    }

    /** Nothing is sent: the callback still sees the report, as it would before sending. */
    public void notify(Throwable exception, OnErrorCallback onError) {
        if (onError != null) {
            // The callback's boolean result is ignored because nothing is sent. In Bugsnag,
            // returning false discards the report.
            onError.onError(new Event(exception));
        }
    }
}
