/*
 * Event value holding only a payload, with the priority fixed at Priority.DEFAULT. Two records
 * with equal payloads are therefore equal and share a hash code. toString always reports code=null
 * along with the default priority.
 */
package app.transport;

import com.google.android.gms.internal.play_billing.g2_2;

public final class EventRecord {
    public final g2_2 payload;

    public EventRecord(g2_2 payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventRecord)) {
            return false;
        }
        ((EventRecord) obj).getClass();
        return this.payload.equals(((EventRecord) obj).payload) && Priority.DEFAULT.equals(Priority.DEFAULT);
    }

    @Override
    public final int hashCode() {
        // Uses the same inputs as equals, the payload and the fixed priority, so equal records get
        // equal hashes.
        int hashCode = (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003;
        return Priority.DEFAULT.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + Priority.DEFAULT + "}";
    }
}
