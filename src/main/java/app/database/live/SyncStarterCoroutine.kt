package app.database.live

import com.landanor.velberel.model.db.VelberelDatabase_Impl
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor

/**
 * Runs [transactionBlock] in a context made of the current dispatcher, a transaction element and
 * the database's thread-local marker, then hands the result to [completion].
 */
class SyncStarterCoroutine(
    private val database: VelberelDatabase_Impl,
    private val completion: CancellableContinuation<Any?>,
    private val transactionBlock: suspend CoroutineScope.() -> Any?,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The non-null assertion throws if the caller's scope carries no dispatcher; the
        // transaction needs one to pin its work.
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        val transactionElement = TransactionContextElement(dispatcher)
        val transactionThreadLocal = database.transactionThreadLocal
        val idx = System.identityHashCode(transactionElement)
        // While the block runs, the database's thread-local holds this element's identity hash on
        // whichever thread resumes it.
        val extracted = transactionThreadLocal.asContextElement(idx)
        val combined = dispatcher.plus(transactionElement).plus(extracted)
        val result = withContext(combined, transactionBlock)
        // Reached only on success; an exception from the block propagates out of invoke and
        // completion is not resumed.
        completion.resumeWith(Result.success(result))
    }
}
