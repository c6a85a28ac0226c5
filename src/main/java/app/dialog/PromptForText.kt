package app.dialog

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.shared.MultiHolder
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks for a text with the prompt [holder] (made with the activity and the starting text): the
 * holder is registered on the activity's lifecycle and shows the dialog while the activity is
 * started; the call returns the entered text once the user confirms.
 */
suspend fun promptForText(activity: Activity, holder: MultiHolder): String? =
    suspendCancellableCoroutine { continuation ->
        holder.secondary = continuation
        (activity as LifecycleOwner).lifecycle.addObserver(holder)
    }
