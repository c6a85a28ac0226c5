/*
 * Rebuilds a NoteHolder from a parcel by reading the row and then the content, the order
 * NoteHolder.writeToParcel writes them; a null content string makes checkNotNull throw.
 */
package app.knit.chart;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NoteCreator
    implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel in) {
        int row = in.readInt();
        String content = in.readString();
        Intrinsics.checkNotNull(content);
        Note note = new Note(row, content);
        return new NoteHolder(note);
    }

    @Override
    public Object[] newArray(int size) {
        return new NoteHolder[size];
    }
}
