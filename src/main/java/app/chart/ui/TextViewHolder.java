/*
 * Holder whose item view must be a TextView; the constructor casts it and throws
 * ClassCastException for any other view.
 */
package app.chart.ui;

import android.view.View;
import android.widget.TextView;

import v2.l0_2;

public final class TextViewHolder extends l0_2 {

    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);

        this.textView = (TextView) view;
    }
}
