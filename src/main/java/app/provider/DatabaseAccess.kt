package app.provider

import android.content.Context
import com.landanor.velberel.model.db.VelberelDatabase

/** The app's Room database. */
val Context.database: VelberelDatabase
    get() = RoomHelper.database(this)

/** The app's Room database. */
val Context.roomDatabase: VelberelDatabase
    get() = RoomHelper.database(this)
