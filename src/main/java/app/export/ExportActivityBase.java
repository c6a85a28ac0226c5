/*
 * Base for export screens hosted as fragments: subclasses supply the file base name, the progress
 * text and the MIME type, and this class provides the two ways an export proceeds. showSaveDialog
 * removes the fragment in a committed transaction on its fragment stack. runWithProgress shows a
 * non-cancelable dialog and launches the given suspend task in the default scope, handing it the
 * start time and the dialog.
 */
package app.export;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.actions.ActionFunction;
import androidx.appcompat.app.AlertDialog;
import app.alert.DialogParams;
import app.builder.DialogBuilder;
import app.coroutines.CoroutineBuilders;
import app.coroutines.DefaultScope;
import app.dialog.RoundedDialogBuilder;
import app.fragment.FragmentStack;
import app.fragment.HostedFragment;
import app.fragment.TransactionRecord;
import app.functions.Function0;
import app.functions.SuspendFunction;

import com.landanor.velberel.R;

public abstract class ExportActivityBase extends HostedFragment {

    public abstract String getBaseName();

    public abstract String getProgressMessage();

    public abstract String getMimeType();

    public static void showSaveDialog(ExportActivityBase activity) {
        CallbackRunnable callbackRunnable = new CallbackRunnable((Function0) new ServiceProvider(0), 0);
        FragmentStack stack = activity.getFragmentStack();
        TransactionRecord transaction = new TransactionRecord(stack);
        transaction.remove(activity);
        // ServiceProvider(0) returns Unit, so this commit action does nothing beyond running once
        // the removal commits.
        transaction.addCommitAction(false, callbackRunnable);
        transaction.commit(true, true);
    }

    /** showSaveDialog(this): removes this fragment. */
    public final void showSaveDialog() {
        showSaveDialog(this);
    }

    public final void runWithProgress(SuspendFunction task) {
        View v = getLayoutInflater().inflate(R.layout.publish_progress, null, false);
        ((TextView) v.findViewById(R.id.publish_progress)).setText(getProgressMessage());
        DialogBuilder builder = new RoundedDialogBuilder(requireContext());
        DialogParams params = (DialogParams) builder.params;
        params.customView = v;
        params.cancelable = false;
        AlertDialog dialog = builder.show();

        // Start time uses elapsedRealtime, which wall-clock changes do not affect, and is passed
        // to DelayedSaveAction along with the task and dialog.
        long currentRealtime = SystemClock.elapsedRealtime();
        CoroutineBuilders.launch(DefaultScope.INSTANCE, null, (s, c) -> new DelayedSaveAction(task, currentRealtime, dialog, this).run((kotlin.coroutines.Continuation) c), 3).onCompletion(new ActionFunction(1, dialog));
    }
}
