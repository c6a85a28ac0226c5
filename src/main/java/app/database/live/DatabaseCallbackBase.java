/*
 * Abstract type that combines OpenCallback, TableChangeListener and AutoCloseable without adding
 * any members.
 */
package app.database.live;

import sqlite.OpenCallback;

public abstract class DatabaseCallbackBase implements OpenCallback, TableChangeListener, AutoCloseable {
}
