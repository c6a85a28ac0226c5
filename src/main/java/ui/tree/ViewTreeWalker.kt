/*
 * Yields the view itself, then, for a ViewGroup, every view produced by v_2 over Q_2(0,
 * viewGroup).
 */
package ui.tree

import R1.Q_2
import R1.v_2
import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

internal suspend inline fun SequenceScope<View>.walkViewTree(view: View) {
  yield(view)
  (view as? ViewGroup)?.let { viewGroup ->
    yieldAll(v_2(Q_2(0, viewGroup)))
  }
}
