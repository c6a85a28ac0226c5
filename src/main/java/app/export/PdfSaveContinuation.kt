package app.export

import android.net.Uri
import app.editor.DisposableMediaPack
import app.editor.PdfChooser
import app.editor.PdfPagesPresenter
import app.editor.PresenterCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import n0.L_2
import n0.k
import n0.l_2
import n0.q_2
import n0.s_2

/**
 * Blocking content-resolver writes run on the IO dispatcher so the caller's thread is not held; a
 * null result means the PDF was not saved.
 */
private suspend fun PdfExportActivity.savePdf(uri: Uri): Uri? {
    return withContext(Dispatchers.IO) {
        writePdf(uri)
    }
}

private suspend fun savePresenterState(
  pdfChooser: PdfChooser,
  pdfPagesPresenter: PdfPagesPresenter
) {
  val destinationMediaPack =
    pdfPagesPresenter.mediaPack
  val oldPack = pdfChooser.mediaPack
  // The chooser takes over the presenter's pack before the pages callback is queued.
  pdfChooser.mediaPack = destinationMediaPack
  if (oldPack is DisposableMediaPack) {
    val previousPack = oldPack
  }
  pdfPagesPresenter.pages.d(PresenterCallback(1, pdfChooser, pdfPagesPresenter))
}

private suspend fun runWithClose(
  dialogHost: s_2,
  task: q_2
) {
  L_2.f(k(dialogHost, 0), l_2(task, dialogHost, null))
}
