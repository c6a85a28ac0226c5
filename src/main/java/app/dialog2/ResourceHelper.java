/*
 * Holds one static TypedValue, created once when the class loads.
 */
package app.dialog2;

import android.util.TypedValue;

public abstract class ResourceHelper
{
    public static final TypedValue sharedTypedValue;

    static {
        sharedTypedValue = new TypedValue();
    }
}
