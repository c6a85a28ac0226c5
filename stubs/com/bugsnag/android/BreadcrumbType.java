// Stand-in for Bugsnag (com.bugsnag:bugsnag-android; outside service, nothing is sent or shown): breadcrumb kinds.
package com.bugsnag.android;

public enum BreadcrumbType {
    ERROR,
    LOG,
    MANUAL,
    NAVIGATION,
    PROCESS,
    REQUEST,
    STATE,
    USER
}
