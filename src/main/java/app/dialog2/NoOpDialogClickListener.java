/*
 * Dialog click listener that ignores every click; INSTANCE is the single shared copy, made once
 * when the class loads.
 */
package app.dialog2;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener
{
    public static final NoOpDialogClickListener INSTANCE;

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
    }

    static {
        INSTANCE = new NoOpDialogClickListener();
    }
}
