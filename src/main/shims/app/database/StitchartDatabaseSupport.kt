// Stands for androidx.room.RoomDatabaseKt.withTransaction (room-ktx), under the name the decompiled code uses.
package app.database

import androidx.room.RoomDatabase
import androidx.room.withTransaction

object StitchartDatabaseSupport {
    /** db.withTransaction(block) */
    @JvmStatic
    suspend fun <R> withDatabase(db: RoomDatabase, block: suspend () -> R): R =
        db.withTransaction(block)
}
