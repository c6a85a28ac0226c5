// Stands for androidx.room.CoroutinesRoom (room-ktx), under the name the decompiled code uses.
package dbsync

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object FtsSyncHelper {
    /** CoroutinesRoom.execute(db, inTransaction = true, callable), held by H.j_2.k */
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        H.j_2.k(db, callable)
}
