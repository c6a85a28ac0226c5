// Stands for androidx.room.RoomDatabaseKt.withTransaction (room-ktx), under the name the decompiled code uses.
package app.db.tx

import androidx.room.RoomDatabase

object TransactionRunner {
    /** db.withTransaction(block), held by StitchartDatabaseSupport.withDatabase */
    @JvmStatic
    suspend fun <R> runInTransaction(db: RoomDatabase, block: suspend () -> R): R =
        app.database.StitchartDatabaseSupport.withDatabase(db, block)
}
