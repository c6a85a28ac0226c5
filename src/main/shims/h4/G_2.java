// Stands for androidx.room.RoomOpenHelper.ValidationResult (room-runtime), under the name the decompiled code uses.
package h4;

import androidx.room.RoomOpenHelper;

public class G_2 extends RoomOpenHelper.ValidationResult {
    public G_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
