// Stands for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (activity), under
// the name the decompiled code uses. R8 merged several contracts into one class chosen by a kind number; the code
// only builds kind 4, StartActivityForResult, which is what this serves. It forwards to the library's contract
// and hands the result out as app.result.ResultRecord (the library's ActivityResult is final).
package f2;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import app.result.ResultRecord;

public class P_2 extends ActivityResultContract<Intent, Object> {
    /** The R8 merged-class kind; 4 = StartActivityForResult. */
    public final int kind;
    private final ActivityResultContracts.StartActivityForResult contract =
            new ActivityResultContracts.StartActivityForResult();

    public P_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        ActivityResult result = contract.parseResult(resultCode, intent);
        return new ResultRecord(result.getResultCode(), result.getData());
    }
}
