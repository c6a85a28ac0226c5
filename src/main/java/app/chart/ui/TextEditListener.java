/*
 * Callback given the edited view after each text change.
 */
package app.chart.ui;

import android.view.View;

public interface TextEditListener {
    void onTextEdited(View editText);
}
