// Stands for android.window.OnBackInvokedCallback (platform, API 33), under the name the decompiled code uses.
package app.navigation;

import android.window.OnBackInvokedCallback;

public interface BackCallback extends OnBackInvokedCallback {
}
