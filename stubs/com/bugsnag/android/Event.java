// Stand-in for Bugsnag (com.bugsnag:bugsnag-android; outside service, nothing is sent or shown): an error report handed to OnErrorCallback.
package com.bugsnag.android;

public final class Event {
    private final Throwable originalError;

    Event(Throwable originalError) {
        this.originalError = originalError;
    }

    public Throwable getOriginalError() {
        return originalError;
    }
}
