/*
 * Once the dialog is shown, posts a DeferredTask, built with 16 and the text view, to the view's
 * handler with a 1 ms delay, so the task runs later rather than inside onShow.
 */
package app.editor2;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import runnables.DeferredTask;

public final class DialogShowListener implements DialogInterface.OnShowListener {
  public final View view;
  public final TextView textView;

  public DialogShowListener(View view, TextView textView) {
    super();
    this.view = view;
    this.textView = textView;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    Handler handler = this.view.getHandler();
    // getHandler returns null while the view is not attached to a window. In that case the task is
    // dropped, not retried.
    if (handler != null) {
       handler.postDelayed(new DeferredTask(16, this.textView), 1);
    }
  }
}
