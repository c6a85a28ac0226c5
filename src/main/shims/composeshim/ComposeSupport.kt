// Support of the Compose shims (no library class): the non-composable Compose calls whose parameters are value
// classes (Dp, IntSize) or Kotlin function types, made here in Kotlin for the Java shims.
@file:JvmName("ComposeSupport")

package composeshim

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** modifier.padding(all.dp) */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** modifier.padding(start.dp, top.dp, end.dp, bottom.dp) */
fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/** Modifier.height(height.dp) */
fun height(height: Float): Modifier = Modifier.height(height.dp)

/** Modifier.size(width.dp, height.dp) */
fun size(width: Float, height: Float): Modifier = Modifier.size(width.dp, height.dp)

/** Modifier.clickable(onClick = onClick) */
fun clickable(onClick: () -> Any?): Modifier = Modifier.clickable { onClick() }

/** modifier.verticalScroll(state) */
fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

/** IntSize(width, height) of the packed form width shl 32 or height. */
private fun intSize(packed: Long): IntSize = IntSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

/** spring(stiffness = StiffnessMediumLow, visibilityThreshold = the packed IntSize) */
fun intSizeSpring(threshold: Long): FiniteAnimationSpec<IntSize> =
    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = intSize(threshold))

/** spring() of an IntSize without threshold */
fun intSizeSpring(): FiniteAnimationSpec<IntSize> = spring()

private fun vertical(alignment: Alignment): Alignment.Vertical = when (alignment) {
    Alignment.TopCenter, Alignment.TopStart, Alignment.TopEnd -> Alignment.Top
    Alignment.BottomCenter, Alignment.BottomStart, Alignment.BottomEnd -> Alignment.Bottom
    else -> Alignment.CenterVertically
}

/** expandVertically(expandFrom, clip, initialHeight, animationSpec) */
@Suppress("UNCHECKED_CAST")
fun expandVertically(alignment: Alignment, clip: Boolean, initialHeight: (Int) -> Int, spec: Any): EnterTransition =
    expandVertically(spec as FiniteAnimationSpec<IntSize>, vertical(alignment), clip, initialHeight)

/** shrinkVertically(shrinkTowards, clip, targetHeight, animationSpec) */
@Suppress("UNCHECKED_CAST")
fun shrinkVertically(alignment: Alignment, clip: Boolean, targetHeight: (Int) -> Int, spec: Any): ExitTransition =
    shrinkVertically(spec as FiniteAnimationSpec<IntSize>, vertical(alignment), clip, targetHeight)
