// Stands for the query dispatcher of androidx.room (room-ktx RoomDatabaseKt: a CoroutineDispatcher over the query executor), under the names the decompiled code uses.
package coroutines

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

typealias QueryDispatcher = CoroutineDispatcher

fun ExecutorQueryDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
