package app.review;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.landanor.velberel.R;

/**
 * Asks the user to review the app (shown by MainActivity's requestReviewCoroutine with the tag
 * "RequestReview"). The answer is kept in the "velberel" preferences, which decide whether the
 * prompt comes again: "review.reviewed" (time of the review), "review.reminder" (not before this
 * time) and "review.optout" (never again).
 */
public final class RequestReviewDialog extends DialogFragment {
    /** How long "Later" postpones the prompt. */
    public static final long REMINDER_DELAY = 7L * 24 * 60 * 60 * 1000;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("velberel", Context.MODE_PRIVATE);
        return new AlertDialog.Builder(context)
                .setTitle(R.string.review_title)
                .setMessage(R.string.review_message)
                .setPositiveButton(R.string.review_rate, (dialog, which) -> {
                    prefs.edit().putLong("review.reviewed", System.currentTimeMillis()).apply();
                    openStoreListing(context);
                })
                .setNeutralButton(R.string.review_later, (dialog, which) ->
                        prefs.edit().putLong("review.reminder", System.currentTimeMillis() + REMINDER_DELAY).apply())
                .setNegativeButton(R.string.review_never, (dialog, which) ->
                        prefs.edit().putBoolean("review.optout", true).apply())
                .create();
    }

    /** The app's page in the store, where the review is written; nothing happens without a store. */
    private static void openStoreListing(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store on this device.
        }
    }
}
