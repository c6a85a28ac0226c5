/*
 * Passes one PageData to the owner's adapter through submit, per collected emission.
 */
package app.editor2

import app.common.PageData

suspend fun adapterSubmitContinuation(owner: AdapterOwner, data: PageData) {
    owner.adapter.submit(data)
}
