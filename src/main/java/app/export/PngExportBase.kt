package app.export

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The bitmap side of PngExportActivity, declared in Kotlin so that Kotlin subclasses override
 * exportPages() as a suspend function. Java subclasses provide the same bitmap in the compiled
 * form as renderBitmap(continuation).
 */
abstract class PngExportBase : ExportActivityBase() {

  /** The bitmap to save; by default the one renderBitmap gives. */
  open suspend fun exportPages(): Bitmap =
    suspendCoroutineUninterceptedOrReturn<Bitmap> { continuation -> renderBitmap(continuation) }

  /** exportPages() in its compiled form, for subclasses written in Java. */
  open fun renderBitmap(continuation: Continuation<Bitmap>): Any? =
    throw UnsupportedOperationException("${javaClass.name} renders no bitmap")
}
