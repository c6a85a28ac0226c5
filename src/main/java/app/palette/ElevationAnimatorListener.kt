/*
 * Copies each frame's animated value, cast to Float, onto the view's elevation; every kind value
 * sets it the same way.
 */
package app.palette

import android.animation.ValueAnimator
import android.view.View

class ElevationAnimatorListener(val view: View, val kind: Int) :
        ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> view.elevation = animation.animatedValue as Float

            else -> view.elevation = animation.animatedValue as Float
        }
    }
}
