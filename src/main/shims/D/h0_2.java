// Stands for androidx.camera.core.SettableImageProxy (camera-core), under the name the decompiled code uses.
package D;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * The real class is final, so this forwards to the wrapped image through its base class and adds
 * the short member names: x() = getFormat(), b() = getHeight(), d() = getPlanes() (each plane:
 * k0() = getBuffer(), m0() = getRowStride()), e0.c() = getImageInfo().getRotationDegrees().
 */
public final class h0_2 extends ForwardingImageProxy {
    public final Info e0;

    public h0_2(ImageProxy image) {
        super(image);
        this.e0 = new Info(image);
    }

    public int x() {
        return getFormat();
    }

    public int b() {
        return getHeight();
    }

    public Plane[] d() {
        ImageProxy.PlaneProxy[] planes = getPlanes();
        Plane[] result = new Plane[planes.length];
        for (int i = 0; i < planes.length; i++) {
            result[i] = new Plane(planes[i]);
        }
        return result;
    }

    public static final class Plane {
        private final ImageProxy.PlaneProxy plane;

        Plane(ImageProxy.PlaneProxy plane) {
            this.plane = plane;
        }

        public ByteBuffer k0() {
            return plane.getBuffer();
        }

        public int m0() {
            return plane.getRowStride();
        }
    }

    public static final class Info {
        private final ImageProxy image;

        Info(ImageProxy image) {
            this.image = image;
        }

        public int c() {
            return image.getImageInfo().getRotationDegrees();
        }
    }
}
