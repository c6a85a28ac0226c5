/*
 * Delegates to the loader's source, returning whatever its load yields for the request.
 */
package app.page.loader

import app.page.request.PageRequest

suspend fun pageLoadContinuation(
    slot: PageLoader,
    interactionSource: PageRequest,
): Any? = slot.source.load(interactionSource)
