/*
 * Wraps a Note so it can be written to a Parcel as its row int followed by its content string; the
 * static CREATOR reads them back in that order.
 */
package app.knit.chart;

import android.os.Parcel;
import android.os.Parcelable;

// Allows serialization of a Note
public final class NoteHolder
    implements Parcelable
{
    public static final NoteCreator CREATOR = new NoteCreator();

    public final Note note;

    public NoteHolder(Note note) {
        this.note = note;
    }

    @Override   // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override   // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(note.row);
        dest.writeString(note.content);
    }
}
