// Stands for androidx.room.RoomOpenHelper (room-runtime), under the name the decompiled code uses.
package B;

import androidx.room.RoomOpenHelper;

public class a_2 extends RoomOpenHelper {
    public a_2(app.database.live.d_2 configuration, J4.e_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
