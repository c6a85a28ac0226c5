/*
 * Row callbacks for a RecyclerView. One fades a row from startAlpha down to zero, another fades it
 * from zero up to startAlpha when the state argument is nonzero, and the move check always
 * refuses. The last hands the view holder to the palette delegate. The fades run only when
 * startAlpha and durationMillis are both non-null.
 */
package app.chart.ui;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.palette.PaletteActionHandler;

import v2.l0_2;

public final class ItemFadeCallback extends v2.x_2 {

    public final PaletteActionHandler delegate;

    /**
     * If either of these is null, both fades are skipped and only the base behaviour runs.
     */
    public final Float startAlpha;
    public final Long durationMillis;

    public ItemFadeCallback(PaletteActionHandler palette, Float startAlpha, Long duration) {
        this.delegate = palette;
        this.startAlpha = startAlpha;
        this.durationMillis = duration;
    }

    @Override
    public void a(RecyclerView recyclerView, l0_2 viewHolder) {
        g6.j_2.e(recyclerView, "recyclerView");
        g6.j_2.e(viewHolder, "viewHolder");
        // The superclass runs before the fade starts.
        super.a(recyclerView, viewHolder);
        Float alpha = startAlpha;
        if(alpha != null) {
            Long duration = this.durationMillis;
            if(duration != null) {
                // Fades from startAlpha to 0 over durationMillis, and listener mode 0 applies each
                // value to the holder.
                ValueAnimator animation = ValueAnimator.ofFloat(alpha, 0f);
                animation.setDuration(duration);
                animation.addUpdateListener(new ViewHolderUpdateListener(0, viewHolder));
                animation.start();
            }
        }
    }

    @Override
    public boolean g(RecyclerView recyclerView, l0_2 vh, l0_2 target) {
        g6.j_2.e(recyclerView, "recyclerView");
        g6.j_2.e(vh, "viewHolder");
        return false;
    }

    @Override
    public int d(RecyclerView recyclerView, l0_2 viewHolder) {
        g6.j_2.e(recyclerView, "recyclerView");
        g6.j_2.e(viewHolder, "viewHolder");
        // swipe left or right, no drag
        return 3084;
    }


    @Override
    public void h(l0_2 viewHolder, int state) {
        // State 0 starts no fade; a nonzero state with a non-null holder fades from 0 back up to
        // startAlpha through listener mode 1.
        if (state != 0) {
            if(viewHolder != null) {
                Float alpha = startAlpha;
                if(alpha != null) {
                    Long duration = this.durationMillis;
                    if(duration != null) {
                        ValueAnimator animation = ValueAnimator.ofFloat(0f, alpha);
                        animation.setDuration(duration);
                        animation.addUpdateListener(new ViewHolderUpdateListener(1, viewHolder));
                        animation.start();
                    }
                }
            }
        }
    }

    @Override
    public void i(l0_2 viewHolder) {
        // The holder goes to the palette delegate unchanged.
        g6.j_2.e(viewHolder, "viewHolder");
        this.delegate.invoke(viewHolder);
    }
}
