/*
 * Releases rendering resources when run as a callback and ignores the event it is given. The
 * variant fixed at construction chooses between freeing a Surface together with a SurfaceTexture
 * and detaching a SurfaceOutput from a single-surface or multi-surface processor. For the
 * processor variants, the output is closed first. Its Surface is then removed from the processor's
 * map, and the processor's GlRenderer unregisters it only if a Surface was mapped.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

import checks.StateChecks;
import multi.MultiSurfaceProcessor;
import processing.GlRenderer;
import processing.SurfaceOutput;
import processing.SurfaceProcessor;
import util.ObjectConsumer;

public final class SurfaceReleaseConsumer implements ObjectConsumer {
    /**
     * 0 means a Surface and a SurfaceTexture, 1 means a SurfaceProcessor and a SurfaceOutput, and
     * any other value means a MultiSurfaceProcessor and a SurfaceOutput.
     */
    public final int variant;
    public final Object ownerSurface;
    public final Object releaseTarget;

    public SurfaceReleaseConsumer(int variant, Object ownerSurface, Object releaseTarget) {
        this.variant = variant;
        this.ownerSurface = ownerSurface;
        this.releaseTarget = releaseTarget;
    }

    // variant selects what ownerSurface and releaseTarget hold and how they are released
    @Override
    public final void accept(Object event) {
        switch (variant) {
            case 0:
                {
                    Surface surface = (Surface) ownerSurface;
                    surface.release();
                    ((SurfaceTexture) releaseTarget).release();
                    return;
                }
            case 1:
                {
                    SurfaceProcessor processor = (SurfaceProcessor) ownerSurface;
                    SurfaceOutput output = (SurfaceOutput) releaseTarget;
                    output.close();
                    Surface surface = (Surface) processor.outputSurfaces.remove(output);
                    // A null result means no Surface was mapped to this output, for example after
                    // an earlier release. In that case the output is still closed but the renderer
                    // is not touched.
                    if (surface != null) {
                        GlRenderer renderer = processor.renderer;
                        // Before unregistering, the renderer's initialized flag is checked against
                        // true and the current thread is checked against its glThread.
                        StateChecks.checkState((AtomicBoolean) renderer.initialized, true);
                        StateChecks.checkThread((Thread) renderer.glThread);
                        renderer.unregisterSurface(surface, true);
                    }
                    return;
                }
            default:
                {
                    MultiSurfaceProcessor processor = (MultiSurfaceProcessor) ownerSurface;
                    SurfaceOutput output = (SurfaceOutput) releaseTarget;
                    output.close();
                    Surface surface = (Surface) processor.outputSurfaces.remove(output);
                    if (surface != null) {
                        GlRenderer renderer = processor.renderer;
                        StateChecks.checkState((AtomicBoolean) renderer.initialized, true);
                        StateChecks.checkThread((Thread) renderer.glThread);
                        renderer.unregisterSurface(surface, true);
                    }
                    return;
                }
        }
    }
}
