// Stands for androidx.activity.result.ActivityResultCallback (activity), under the name the decompiled code uses.
package app.result;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
}
