/*
 * Copies each animation frame's float value onto the target chosen by kind: kinds 0 and 1 set
 * C.elevation on an l0_2, and every other kind sets d.alpha on a j_2.
 */
package app.chart.ui

import android.animation.ValueAnimator
import b5.j_2
import b5.o_2
import v2.l0_2

class MaterialColorAnimatorUpdateHandler(private val kind: Int, private val target: Any) :
  ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (kind) {
      0 -> {
        (target as l0_2).C.elevation = animation.animatedValue as Float
      }
      1 -> {
        (target as l0_2).C.elevation = animation.animatedValue as Float
      }
      else -> {
        // Any kind other than 0 or 1 reaches this branch, so a target of another type throws
        // ClassCastException.
        val delegate: o_2 = target as j_2
        delegate.d.alpha = animation.animatedValue as Float
      }
    }
  }
}
