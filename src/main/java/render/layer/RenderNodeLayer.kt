/*
 * Records drawing into an Android RenderNode and forwards each property change straight to that
 * node. Sizes are packed Longs, with the width in the high 32 bits and the height in the low 32
 * bits. draw points the shared canvas holder and draw scope at the node's recording canvas while
 * the block runs, then restores them; drawInto replays the node into a display-list canvas.
 * Clipping depends on both setClipEnabled and setOutline. The first instance constructed touches
 * every node property once, guarded by a shared AtomicBoolean.
 */
package render.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.platform.OwnerView
import block.GraphicsLayerBlock
import geometry.OffsetUtils
import graphics.CanvasHolder
import graphics.ColorConversions
import graphics.ColorUtils
import graphics.DrawCanvas
import graphics.drawscope.DrawScopeImpl
import graphics.nativeCanvasOf
import unit.Density
import unit.LayoutDirection
import unit.SizeEquality
import util.GeometryUtils
import java.util.concurrent.atomic.AtomicBoolean

internal class RenderNodeLayer(
    ownerView: OwnerView,
    private val canvasHolder: CanvasHolder,
    private val drawScope: DrawScopeImpl
) : LayerImpl {

    /**
     * Cleared by the first layer, which touches every property of its RenderNode once
     */
    companion object {
        /**
         * Because init uses getAndSet(false), only one instance runs the touch-every-property
         * block, even across threads.
         */
        val needsInit = AtomicBoolean(true)
    }

    /**
     * Set by setOutline and read by updateClipping to choose between outline and bounds clipping.
     */
    private var hasOutline = false
    /**
     * Packed size; for example, (100 shl 32) or 50 is read as width 100 and height 50.
     */
    internal var size: Long = 0
    /**
     * Created lazily by getMatrix and reused on later calls.
     */
    internal var matrix: Matrix? = null
    /**
     * draw records at least this size in each dimension, so an outline larger than the layer is
     * not cut off.
     */
    private var outlineSize: Long = 0
    /**
     * True after an unspecified pivot, so setPosition re-centres the pivot whenever the size
     * changes.
     */
    private var pivotCentered = false
    private var clipEnabled = false
    /**
     * These two fields hold the last values sent to the node, so updateClipping calls it only when
     * a value changes.
     */
    private var clipToBoundsApplied = false
    private var clipToOutlineApplied = false

    private val renderNode: RenderNode = RenderNode.create("Compose", ownerView)

    override val isValid: Boolean
        get() = renderNode.isValid

    override val defaultStrategy: Int = 3

    override var alpha: Float = 1f
        set(value) {
            field = value
            renderNode.alpha = value
        }

    override var scaleX: Float = 1f
        set(value) {
            field = value
            renderNode.scaleX = value
        }

    override var scaleY: Float = 1f
        set(value) {
            field = value
            renderNode.scaleY = value
        }

    /**
     * Below API P the setter ignores the value, and the field keeps its previous colour.
     */
    override var ambientShadowColor: Long = ColorUtils.Unspecified
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeApi28.setAmbientShadowColor(renderNode, ColorConversions.toArgb(value))
            }
        }

    override var spotShadowColor: Long = ColorUtils.Unspecified
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeApi28.setSpotShadowColor(renderNode, ColorConversions.toArgb(value))
            }
        }

    override var cameraDistance: Float = 8f
        set(value) {
            field = value
            // The field keeps the value as given while the node receives its negation; for
            // example, 8 is passed as -8.
            renderNode.cameraDistance = -value
        }

    override var elevation: Float = 0f
        set(value) {
            field = value
            renderNode.elevation = value
        }

    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            // Mode 1, or any default other than 3, needs a hardware layer
            if (value == 1 || defaultStrategy != 3) {
                applyLayerMode(1)
            } else {
                applyLayerMode(value)
            }
        }

    override fun setClipEnabled(enabled: Boolean) {
        this.clipEnabled = enabled
        updateClipping()
    }

    override fun setPivotOffset(pivotOffset: Long) {
        // An unspecified pivot centres on the current size; for example, 100x50 gives a pivot of
        // (50, 25).
        if (GeometryUtils.isUnspecified(pivotOffset)) {
            pivotCentered = true
            renderNode.pivotX = (size shr 32).toInt() / 2f
            renderNode.pivotY = (size and 0xffffffffL).toInt() / 2f
        } else {
            pivotCentered = false
            renderNode.pivotX = OffsetUtils.x(pivotOffset)
            renderNode.pivotY = OffsetUtils.y(pivotOffset)
        }
    }

    override fun discardDisplayList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Discards the node's recorded display list through the API 24 helper, or the API 23
            // helper on older versions.
            RenderNodeApi24.discard(renderNode)
        } else {
            RenderNodeApi23.discard(renderNode)
        }
    }

    /**
     * These rotation and translation getters return the constant 0 and never read renderNode.
     */
    override val rotationX: Float
        get() {
            return 0f
        }

    override val rotationY: Float
        get() {
            return 0f
        }

    override val rotationZ: Float
        get() {
            return 0f
        }

    override val translationX: Float
        get() {
            return 0f
        }

    override val translationY: Float
        get() {
            return 0f
        }

    override fun resetTranslationY() {
        renderNode.translationY = 0f
    }

    override fun resetTranslationX() {
        renderNode.translationX = 0f
    }

    override fun getMatrix(): Matrix {
        // The same Matrix object is refilled on every call, so a caller that keeps it sees later
        // updates.
        val result = matrix ?: Matrix().also {
            matrix = it
        }
        renderNode.getMatrix(result)
        return result
    }

    override fun resetRotationX() {
        renderNode.rotationX = 0f
    }

    override fun drawInto(canvas: DrawCanvas) {
        // The canvas must wrap a DisplayListCanvas or the cast throws; drawRenderNode replays what
        // draw recorded.
        val recordingCanvas = nativeCanvasOf(canvas) as DisplayListCanvas
        recordingCanvas.drawRenderNode(renderNode)
    }

    override fun resetRotationY() {
        renderNode.rotationY = 0f
    }

    /**
     * Mode 1 uses a hardware layer with overlapping rendering, mode 2 uses no layer without
     * overlapping, and any other mode uses no layer with overlapping.
     */
    fun applyLayerMode(layerMode: Int) {
        when (layerMode) {
            1 -> {
                renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }

            2 -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(false)
            }

            else -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    override fun setPosition(left: Int, top: Int, size: Long) {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        renderNode.setLeftTopRightBottom(
            left,
            top,
            left + width,
            top + height
        )
        // The pivot is re-centred only when the size actually changes and the pivot is centred; a
        // custom pivot is left as it was.
        if (!SizeEquality.equals(this.size, size)) {
            if (pivotCentered) {
                renderNode.pivotX = width / 2f
                renderNode.pivotY = height / 2f
            }
            this.size = size
        }
    }

    override fun resetRotationZ() {
        renderNode.rotation = 0f
    }

    fun updateClipping() {
        // At most one of these flags is true; when clipping is disabled, both are false.
        val clipToBounds = clipEnabled && !hasOutline
        val clipToOutline = clipEnabled && hasOutline
        if (clipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.clipToOutline = clipToOutline
        }
    }

    override fun setOutline(outline: Outline?, size: Long) {
        // The outline size is stored even when the outline is null, so it still enlarges the
        // recording size in draw.
        outlineSize = size
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    /**
     * Records [block] into the RenderNode, pointing the draw context at the recording canvas,
     * [density], [layoutDirection] and [layer] while it runs.
     */
    override fun draw(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: DrawLayer,
        block: GraphicsLayerBlock
    ) {
        // Each recording dimension is the larger of the layer size and the outline size; for
        // example, layer 100x50 with outline 120x40 records at 120x50.
        val recordingCanvas = renderNode.start(
            (size shr 32).toInt().coerceAtLeast((outlineSize shr 32).toInt()),
            (size and 0xffffffffL).toInt()
                .coerceAtLeast((outlineSize and 0xffffffffL).toInt())
        )

        try {
            val androidCanvas = canvasHolder.canvas
            val previousCanvas = androidCanvas.nativeCanvas
            androidCanvas.nativeCanvas = recordingCanvas
            val drawContext = drawScope.drawContext
            val layerSize = GeometryUtils.toSize(size)
            // These lines save the density, layout direction, canvas, size and layer so the inner
            // finally can put them back after the block runs.
            val drawParams = (drawContext.scope as DrawScopeImpl).drawParams
            val previousDensity = drawParams.density
            val previousLayoutDirection = drawParams.layoutDirection
            val previousDrawCanvas = drawContext.canvas
            val previousSize = drawContext.size
            val previousLayer = drawContext.graphicsLayer as DrawLayer?
            drawContext.density = density
            drawContext.layoutDirection = layoutDirection
            drawContext.canvas = androidCanvas
            drawContext.size = layerSize
            drawContext.graphicsLayer = layer
            // The save/restore pair keeps any transform or clip left by the block from leaking
            // into the shared canvas.
            androidCanvas.save()
            try {
                block.invoke(drawScope)
            } finally {
                androidCanvas.restore()
                drawContext.density = previousDensity
                drawContext.layoutDirection = previousLayoutDirection
                drawContext.canvas = previousDrawCanvas
                drawContext.size = previousSize
                drawContext.graphicsLayer = previousLayer
            }
            androidCanvas.nativeCanvas = previousCanvas
        } finally {
            // Calling end in finally closes the recording even if the block throws.
            renderNode.end(recordingCanvas)
        }
    }

    /**
     * The shared flag means one instance per process touches each property; every instance then
     * turns off bounds clipping and applies layer mode 0.
     */
    init {
        // The first layer sets every property of its node to its current value once
        if (needsInit.getAndSet(false)) {
            renderNode.scaleX = renderNode.scaleX
            renderNode.scaleY = renderNode.scaleY
            renderNode.translationX = renderNode.translationX
            renderNode.translationY = renderNode.translationY
            renderNode.elevation = renderNode.elevation
            renderNode.rotation = renderNode.rotation
            renderNode.rotationX = renderNode.rotationX
            renderNode.rotationY = renderNode.rotationY
            renderNode.cameraDistance = renderNode.cameraDistance
            renderNode.pivotX = renderNode.pivotX
            renderNode.pivotY = renderNode.pivotY
            renderNode.clipToOutline = renderNode.clipToOutline
            renderNode.setClipToBounds(false)
            renderNode.alpha = renderNode.alpha
            // The result of this read is discarded.
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderNodeApi28.setAmbientShadowColor(
                    renderNode,
                    RenderNodeApi28.getAmbientShadowColor(renderNode)
                )
                RenderNodeApi28.setSpotShadowColor(
                    renderNode,
                    RenderNodeApi28.getSpotShadowColor(renderNode)
                )
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RenderNodeApi24.discard(renderNode)
            } else {
                RenderNodeApi23.discard(renderNode)
            }

            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        renderNode.setClipToBounds(false)
        // Mode 0 falls to the else branch, which sets no layer and turns on overlapping rendering.
        applyLayerMode(0)
    }
}
