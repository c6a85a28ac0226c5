package app.palette

import app.dialog.promptForText
import app.shared.MultiHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The palette editor's title click, launched on the view's lifecycle scope: asks for a new
 * palette name, starting with the current one, and makes the answer the title (saved with the
 * palette when the editor is left).
 */
class EditorLaunchBlock(private val launcher: ColorCaptureLauncher, completion: Continuation<*>?) :
    (Any?, Continuation<Unit>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { renamePalette() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun renamePalette() {
        val fragment = launcher.fragment
        val viewModel = fragment.viewModel
        val activity = fragment.requireActivity()
        val newTitle = promptForText(activity, MultiHolder(activity, viewModel.title.value))
        if (newTitle != null) {
            viewModel.title.value = newTitle
        }
    }
}
