// Stands for androidx.activity.result.ActivityResultCallback (activity), under the name the decompiled code uses:
// b(result) = onActivityResult(result); implementers write b, the library calls onActivityResult.
package g;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    /** onActivityResult(result) */
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
