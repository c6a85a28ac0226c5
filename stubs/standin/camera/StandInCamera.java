// Stand-in for the device camera (not served here: Robolectric and camera-less devices have none). It stands where
// CameraX would deliver frames: it shows one fixed picture in the viewfinder - four solid colour bands - and hands
// that picture as JPEG frames to the screen's image analyzer on the screen's executor, ten a second, until the
// executor is shut down; so a tap on the viewfinder samples the colour of the band under it.
package standin.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.Image;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class StandInCamera {
    /** The bands of the picture, left to right. */
    public static final int[] BAND_COLORS = {0xFFC62828, 0xFF2E7D32, 0xFF1565C0, 0xFFF9A825};
    public static final int WIDTH = 320;
    public static final int HEIGHT = 240;
    private static final long FRAME_INTERVAL_MS = 100;

    private StandInCamera() {
    }

    /** True where the device has no camera for CameraX to open. */
    public static boolean isNeeded(Context context) {
        return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** The picture the stand-in camera sees. */
    public static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int bandWidth = WIDTH / BAND_COLORS.length;
        for (int i = 0; i < BAND_COLORS.length; i++) {
            paint.setColor(BAND_COLORS[i]);
            canvas.drawRect(i * bandWidth, 0, (i + 1) * bandWidth, HEIGHT, paint);
        }
        return bitmap;
    }

    /**
     * Shows the picture in the viewfinder (stretched over it, so a tap at a fraction of the view
     * is the same fraction of the frame) and starts the frames.
     */
    public static void start(FrameLayout viewFinder, ExecutorService executor, ImageAnalysis.Analyzer analyzer) {
        Bitmap picture = picture();
        ImageView preview = new ImageView(viewFinder.getContext());
        preview.setScaleType(ImageView.ScaleType.FIT_XY);
        preview.setImageBitmap(picture);
        viewFinder.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        byte[] frame = jpeg.toByteArray();
        try {
            executor.execute(() -> {
                while (!executor.isShutdown()) {
                    analyzer.analyze(new Frame(frame, WIDTH, HEIGHT));
                    try {
                        Thread.sleep(FRAME_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            // The screen is already closing.
        }
    }

    /** One JPEG frame, upright. */
    static final class Frame implements ImageProxy {
        private final byte[] jpeg;
        private final int width;
        private final int height;
        private Rect cropRect;

        Frame(byte[] jpeg, int width, int height) {
            this.jpeg = jpeg;
            this.width = width;
            this.height = height;
            this.cropRect = new Rect(0, 0, width, height);
        }

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            this.cropRect = rect != null ? rect : new Rect(0, 0, width, height);
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.JPEG;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            final ByteBuffer buffer = ByteBuffer.wrap(jpeg);
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return System.nanoTime();
                }

                @Override
                public int getRotationDegrees() {
                    return 0;
                }

                @Override
                public Matrix getSensorToBufferTransformMatrix() {
                    return new Matrix();
                }

                @Override
                public void populateExifData(ExifData.Builder exifBuilder) {
                    exifBuilder.setOrientationDegrees(0);
                }
            };
        }

        @Override
        public Image getImage() {
            return null;
        }
    }
}
