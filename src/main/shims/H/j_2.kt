// Stands for an R8-merged static holder of androidx.room.util.DBUtil, androidx.room.CoroutinesRoom,
// kotlin.LazyKt, kotlin.io.ByteStreamsKt and androidx.core.view.WindowCompat, plus one app helper
// (h: the ad request), under the name the decompiled code uses. Kotlin, because k is a suspend call.
package H

import android.app.Activity
import android.database.Cursor
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteQuery
import java.io.InputStream
import java.util.concurrent.Callable

object j_2 {
    /** query(db, query, maybeCopy, null) */
    @JvmStatic
    fun B(db: RoomDatabase, sqliteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(db, sqliteQuery, maybeCopy, null)

    /** DBUtil.dropFtsSyncTriggers */
    @JvmStatic
    fun i(db: D2.c_2) {
        dropFtsSyncTriggers(db.db)
    }

    /** CoroutinesRoom.execute(db, inTransaction = true, callable) */
    @JvmStatic
    suspend fun <R> k(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** lazy(initializer) */
    @JvmStatic
    fun <T> x(initializer: kotlin.jvm.functions.Function0<T>): T5.k<T> =
        T5.k.of(lazy { initializer.invoke() })

    /** lazy(LazyThreadSafetyMode.NONE, initializer) */
    @JvmStatic
    fun <T> w(initializer: kotlin.jvm.functions.Function0<T>): T5.k<T> =
        T5.k.of(lazy(LazyThreadSafetyMode.NONE) { initializer.invoke() })

    /** InputStream.readBytes */
    @JvmStatic
    fun C(stream: InputStream): ByteArray = stream.readBytes()

    /** WindowCompat.setDecorFitsSystemWindows */
    @JvmStatic
    fun F(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

    /** App helper: the ad request used for banner ads (the ad stand-in never sends it). */
    @JvmStatic
    fun h(activity: Activity): F3.f_2 = F3.f_2()
}
