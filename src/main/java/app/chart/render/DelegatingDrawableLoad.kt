@file:JvmName("DelegatingDrawableLoad")

package app.chart.render

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The load a DelegatingDrawable starts on the main thread: its shape is built in the background
 * (DrawableCoroutine), then installed as the delegate, which takes the current bounds and redraws.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadDelegate(drawable: DelegatingDrawable) {
    val build = DrawableCoroutine(drawable, null) as suspend CoroutineScope.() -> Any?
    val delegate = withContext(Dispatchers.Default, build) as Drawable
    delegate.callback = drawable
    delegate.bounds = drawable.bounds
    drawable.delegate = delegate
    drawable.invalidateSelf()
}
