/*
 * Turns touch input on a ShaderView into panning, flinging and pinch zoom of a chart drawn by a
 * shader. onTouch passes each event to the scale detector and then to the gesture detector, which
 * call back into this class. The shared state is chartOrigin, a left/top/right/bottom rectangle.
 * Scroll and scale change it under the view's uniforms lock. buildUniforms hands that same object
 * to the shader, so each change shows on the next draw. A fling runs a ValueAnimator kept in
 * flingAnimator, and the next touch-down cancels it.
 */
package chart.preview

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.util.SizeF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.gl.TextureUniform
import app.gl.VectorUniform
import app.knit.chart.Chart2
import app.knit.chart.IndexElement
import appbar.behavior.FlingUpdateListener
import com.landanor.shaderview.ShaderView
import com.landanor.velberel.R
import com.landanor.velberel.preview.ChartPreviewActivity
import kotlin.jvm.internal.Ref
import kotlin.math.sqrt

class ChartGestureHandler(
  activity: ChartPreviewActivity,
  val shaderView: ShaderView,
  val chart: Chart2
) : GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener,
    ScaleGestureDetector.OnScaleGestureListener,
    View.OnTouchListener {
  /**
   * Pixel size of one chart element, read from dimension resources. Chart width times the element
   * width gives viewWidth.
   */
  private val size = SizeF(
    activity.resources.getDimensionPixelSize(R.dimen.chart_preview_element_width).toFloat(),
    activity.resources.getDimensionPixelSize(R.dimen.chart_preview_element_height).toFloat()
  )

  val gestureDetector = GestureDetector(activity, this)

  val scaleDetector = ScaleGestureDetector(activity, this)

  val friction: Float
  val minFlingVelocity: Float
  val maxFlingVelocity: Float

  val viewWidth = size.width * chart.width

  /**
   * Layout is left, top, right, bottom, starting at the origin with the chart's full pixel extent.
   */
  val chartOrigin = VectorUniform(
    0.0f, 0.0f, viewWidth, size.height * chart.height
  )

  /**
   * Scratch rectangle that onScale computes into before deciding whether to apply the result.
   */
  val originSnapshot = chartOrigin.buffer.run {
    VectorUniform(get(0), get(1), get(2), get(3))
  }

  var flingAnimator: ValueAnimator? = null

  val scaleEnabled = true

  init {
    friction = 0.98f
    minFlingVelocity = 50.0f
    maxFlingVelocity = 8000.0f

    // Every touch on the view now goes through onTouch.
    shaderView.setOnTouchListener(this)

    if (!shaderView.isAttachedToWindow) {
      flingAnimator?.cancel()
      flingAnimator = null
    } else {
      shaderView.addOnAttachStateChangeListener(ViewAttachListener(shaderView, this))
    }
  }

  /**
   * A touch during a fling stops it and reports the event as handled; otherwise it is left
   * unconsumed.
   */
  override fun onDown(event: MotionEvent): Boolean {
    val animator = flingAnimator
    if (animator != null) {
      animator?.cancel()
      flingAnimator = null
      return true
    }
    return false
  }

  override fun onScroll(
    event: MotionEvent?,
    e2: MotionEvent,
    distanceX: Float,
    distanceY: Float
  ): Boolean {
    synchronized(shaderView.getUniformsLock()) {
      // GestureDetector distances are previous minus current, so negating X moves the chart with
      // the finger. For example, a 10px drag right gives distanceX -10 and left +10. Y keeps its
      // sign, so the origin's Y moves opposite to screen Y.
      panChart(chartOrigin, -distanceX, +distanceY)
    }
    return true
  }

  override fun onLongPress(e: MotionEvent) = Unit

  override fun onFling(
    event: MotionEvent?,
    e2: MotionEvent,
    velocityX: Float,
    velocityY: Float
  ): Boolean {
    flingAnimator?.cancel()

    // For example, velocities 30 and 40 give 50, which is not below the minimum, so a fling
    // starts.
    val absoluteVelocity = sqrt(velocityX * velocityX + velocityY * velocityY)
    if (absoluteVelocity < minFlingVelocity) {
      return false
    } else {
      // Each axis is clamped on its own, so 12000 becomes 8000.
      val limitedVelocityX = velocityX.coerceIn(-maxFlingVelocity, +maxFlingVelocity)
      val limitedVelocityY = velocityY.coerceIn(-maxFlingVelocity, +maxFlingVelocity)

      val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
      animator.setDuration(2000L)
      animator.interpolator = DecelerateInterpolator(2.0f)
      // The velocities sit in mutable holders shared with FlingUpdateListener, and startTime
      // starts empty.
      val vX = Ref.FloatRef().apply { element = limitedVelocityX }
      val vY = Ref.FloatRef().apply { element = limitedVelocityY }
      val startTime = Ref.ObjectRef<Any?>()

      animator.addUpdateListener(FlingUpdateListener(startTime, vX, this@ChartGestureHandler, vY, animator))

      animator.start()
      // Kept so that onDown or the next fling can cancel it.
      flingAnimator = animator
      return true
    }
  }

  override fun onShowPress(e: MotionEvent) = Unit

  override fun onSingleTapUp(e: MotionEvent): Boolean {
    return false
  }

  override fun onDoubleTap(e: MotionEvent): Boolean {
    return true
  }

  override fun onDoubleTapEvent(e: MotionEvent): Boolean {
    return false
  }

  override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
    return false
  }

  /**
   * Always returning true keeps the view receiving the rest of the gesture's events.
   */
  override fun onTouch(view: View?, event: MotionEvent): Boolean {
    if (scaleEnabled) {
      scaleDetector.onTouchEvent(event)
    }

    gestureDetector.onTouchEvent(event)

    return true
  }

  override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
    return true
  }

  override fun onScale(detector: ScaleGestureDetector): Boolean {
    val scaleFactor = detector.scaleFactor
    val focusX = detector.focusX
    val focusY = detector.focusY

    synchronized(shaderView.getUniformsLock()) {
      // perform a deep copy of our origin to the snapshot
      val source = chartOrigin.buffer
      source.rewind()
      val snapshot = originSnapshot.buffer
      snapshot.rewind()
      // A relative put copies from each buffer's position onward. The rewinds set both buffers to
      // index 0 before the copy and again after it, for later copies and reads.
      snapshot.put(source)
      snapshot.rewind()
      source.rewind()

      // workout our relative position
      val origin = originSnapshot.buffer
      val width = origin.run { get(2) - get(0) }
      val height = origin.run { get(3) - get(1) }


      val newWidth = width * scaleFactor
      val newHeight = height * scaleFactor

      // The focus's fraction across the rectangle keeps the focus point fixed under scaling. For
      // example, with left 0, width 400, focusX 100 and scale 2, the fraction is 0.25, newWidth
      // 800 and newLeft -100.
      val relativeX = if (width == 0.0f) 0.5f else (focusX - origin.get(0)) / width
      // Measured as top minus focus, matching the inverted Y used in panning.
      val relativeY = if (height == 0.0f) 0.5f else (origin.get(1) - focusY) / height

      val newLeft = focusX - (newWidth * relativeX)
      val newTop = focusY + (newHeight * relativeY)

      origin.put(0, newLeft)
      origin.put(1, newTop)
      origin.put(2, newLeft + newWidth)
      origin.put(3, newTop + newHeight)

      val finalWidth = originSnapshot.buffer.run({ get(2) - get(0) })

      // The zoom is applied only when the new width lies strictly between 0.25 and 2 view widths.
      // With viewWidth 400 that range is 100 to 800, so reaching exactly 800 is refused and
      // chartOrigin keeps its old value.
      if (finalWidth < viewWidth * 2.0f && finalWidth > viewWidth * 0.25f) {
        // if we're working withing sensible boundaries, update the actual chart data
        val snapshotBuffer = originSnapshot.buffer
        snapshotBuffer.rewind()
        val originBuffer = chartOrigin.buffer
        originBuffer.rewind()
        originBuffer.put(snapshotBuffer)
        originBuffer.rewind()
        snapshotBuffer.rewind()
      }
    }

    return true
  }

  override fun onScaleEnd(detector: ScaleGestureDetector) {
  }

  fun buildUniforms(): Array<Pair<String, Any>> {
    val chart = chart
    val vResolution = Pair("vResolution", VectorUniform())

    // A texture is built only for plain-knit charts. Each stitch's IndexElement value becomes one
    // ARGB pixel, stored row by row at y * width + x.
    val pixels = if (!chart.isPlainKnit) null else IntArray(chart.width * chart.height).apply {
      for (y in 0..<chart.height) {
        val i = y * chart.width
        for (x in 0..<chart.width) {
          this[i + x] = (chart.getStitch(x, y) as IndexElement).value
        }
      }
    }

    val bitmap = pixels?.let { Bitmap.createBitmap(it, chart.width, chart.height, Bitmap.Config.ARGB_8888) }

    val textureBitmap = bitmap?.let { TextureUniform(it) }

    // For other charts this is null, and listOfNotNull drops it from the uniforms.
    val sChart = textureBitmap?.let { Pair("sChart", it) }
    val vChartSize = Pair("vChartSize", VectorUniform(chart.width, chart.height))
    // The live chartOrigin object is passed, not a copy of its values, so later pans and zooms
    // reach the shader.
    val vChartOrigin = Pair("vChartOrigin", chartOrigin)

    return listOfNotNull<Pair<String, Any>>(
      vResolution, sChart, vChartSize, vChartOrigin
    ).toTypedArray()
  }

  override fun toString() = this::class.java.simpleName + "[$chart]"

  companion object {

    /**
     * Shifts all four edges by the same amount. It then wraps left into the range from -width to
     * width, and top likewise, in whole-width or whole-height steps. For example, with width 400
     * and left -450, one step gives left -50 and right 350.
     */
    fun panChart(origin: VectorUniform, x: Float, y: Float) {
      val buffer = origin.buffer
      buffer.put(0, buffer.get(0) + x) // left
      buffer.put(1, buffer.get(1) + y) // top
      buffer.put(2, buffer.get(2) + x) // right
      buffer.put(3, buffer.get(3) + y) // bottom

      // we want to cycle the buffer values
      val width = buffer.get(2) - buffer.get(0)
      val height = buffer.get(3) - buffer.get(1)

      while (buffer.get(0) < -width) {
        buffer.put(0, buffer.get(0) + width) // left
        buffer.put(2, buffer.get(2) + width) // right
      }
      while (buffer.get(0) > width) {
        buffer.put(0, buffer.get(0) - width) // left
        buffer.put(2, buffer.get(2) - width) // right
      }

      while (buffer.get(1) < -height) {
        buffer.put(1, buffer.get(1) + height) // top
        buffer.put(3, buffer.get(3) + height) // bottom
      }
      while (buffer.get(1) > height) {
        buffer.put(1, buffer.get(1) - height) // top
        buffer.put(3, buffer.get(3) - height) // bottom
      }
    }
  }
}
