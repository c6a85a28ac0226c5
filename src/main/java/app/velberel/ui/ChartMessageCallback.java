/*
 * Handles the main-thread messages of a ChartAdapter's handler. Message 100, queued by
 * ChartActivityAction after a marker change, triggers the owner refresh, and any other message is
 * left unhandled.
 */
package app.velberel.ui;

import android.os.Handler;
import android.os.Message;

public final class ChartMessageCallback implements Handler.Callback {
    public final ChartAdapter owner;

    public ChartMessageCallback(ChartAdapter adapter) {
        this.owner = adapter;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        g6.j_2.e(message, "it");
        if (message.what != 100) {
            return false;
        }
        // Message 100 is posted after the markers changed; rebind every row
        this.owner.a.b();
        return true;
    }
}
