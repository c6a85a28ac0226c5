/*
 * Submits each PageData from the source's flow to the owner's adapter; collectLatest cancels an
 * unfinished submit when a newer page arrives.
 */
package app.editor2

import app.common.PageData
import app.flow.FlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
suspend fun collectorLaunchContinuation(source: FlowSource, owner: AdapterOwner) {
    (source.flow as Flow<PageData>).collectLatest { adapterSubmitContinuation(owner, it) }
}
