// Stands for androidx.room.CoroutinesRoom (room-ktx), under the name the decompiled code uses.
package app.db.exec

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object DbExecutor {
    /** CoroutinesRoom.execute(db, inTransaction = true, callable) */
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}
