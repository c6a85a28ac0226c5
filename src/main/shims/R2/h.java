// Stands for androidx.room.RoomDatabase.Callback (room-runtime), under the name the decompiled code uses.
package R2;

import androidx.room.RoomDatabase;

public abstract class h extends RoomDatabase.Callback {
    /** The decompiled schema code calls the open callback in this static form; it has no body. */
    public static void a(D2.c_2 db) {
    }
}
