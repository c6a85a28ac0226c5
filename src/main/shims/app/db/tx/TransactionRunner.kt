// Stands for androidx.room.RoomDatabaseKt.withTransaction (room-ktx), under the name the decompiled code uses.
package app.db.tx

import androidx.room.RoomDatabase
import androidx.room.withTransaction

object TransactionRunner {
    /** db.withTransaction(block) */
    @JvmStatic
    suspend fun <R> runInTransaction(db: RoomDatabase, block: suspend () -> R): R =
        db.withTransaction(block)
}
