// Stand-in for Bugsnag (com.bugsnag:bugsnag-android; outside service, nothing is sent or shown): callback that may change or drop an error report.
package com.bugsnag.android;

public interface OnErrorCallback {
    boolean onError(Event event);
}
