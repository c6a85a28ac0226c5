// Stands for com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar (colour wheel library, stand-in in stubs/), under the name the decompiled code uses.
package app.indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar;

public class ColorSeekBarBase extends GradientSeekBar {
    public ColorSeekBarBase(Context context) {
        super(context);
    }

    public ColorSeekBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSeekBarBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
