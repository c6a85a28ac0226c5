// Stands for androidx.activity.result.ActivityResult (activity), under the name the decompiled code uses:
// data = getData(), resultCode = getResultCode(). The library's ActivityResult is final, so the
// StartActivityForResult contract shims (f2.P_2, app.fragment.ResultContract) hand results out as this class.
package app.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ResultRecord {
    public final int resultCode;
    public final Intent data;

    public ResultRecord(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + ActivityResult.resultCodeToString(resultCode) + ", data=" + data + '}';
    }
}
