/*
 * Decodes the image behind a content Uri into a bitmap that fits within 1024x1024 and uses
 * RGB_565, or returns null when it cannot be read. j builds a fresh copy of the task bound to a
 * new continuation, and e runs that copy's m with the unit value. m reads the image's dimensions,
 * picks a sample size, and decodes the stream. It then scales down any result that is still too
 * large. If the decoder produced a different pixel config, it redraws the result onto a new
 * RGB_565 bitmap.
 */
package app.zalrinia.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Size;

import app.dialog2.Logger;
import ads.ipc.ArrayUtils;

import java.io.InputStream;

import sizing.FtsSyncHelper;

public final class BitmapDecodeTask extends Z5.i_2 implements f6.e_2 {
    public final Context context;
    public final Uri uri;

    public BitmapDecodeTask(Context context, Uri uri, X5.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        p6.y_2 coroutineScope = (p6.y_2) obj;
        return ((BitmapDecodeTask) j((X5.c_2) obj2, coroutineScope)).m(T5.p_2.a);
    }

    @Override
    public final X5.c_2 j(X5.c_2 continuation, Object obj) {
        return new BitmapDecodeTask(this.context, this.uri, continuation);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.z(obj);
        ContentResolver contentResolver = this.context.getContentResolver();
        g6.j_2.d(contentResolver, "getContentResolver(...)");
        // The bound applies to each side on its own, so a 1024x1024 square is the largest possible
        // result.
        final Size size = new Size(1024, 1024);
        final Bitmap.Config config = Bitmap.Config.RGB_565;
        Uri uri = this.uri;
        g6.j_2.e(uri, "uri");
        g6.j_2.e(config, "config");
        int attempt = 0;
        Bitmap bitmap;
        // Decodes the image scaled down to fit the target size; a single attempt, failures are logged
        while (true) {
            // The limit is 1, so the first caught failure increments attempt and the next pass
            // leaves bitmap null.
            if (attempt >= 1) {
                bitmap = null;
                break;
            }
            try {
                Size imageSize = ArrayUtils.getImageSize(contentResolver, uri);
                if (imageSize == null) {
                    bitmap = null;
                    break;
                }
                // Images that already fit on both sides keep their own size as the target. For
                // example, 800x600 stays 800x600, while 2048x1536 gets whatever fitSize returns
                // for the 1024x1024 box.
                Size targetSize = imageSize.getWidth() <= size.getWidth() && imageSize.getHeight() <= size.getHeight()
                        ? imageSize : FtsSyncHelper.fitSize(imageSize, size);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inMutable = false;
                options.inPreferredConfig = config;
                // Decoding at a reduced sample size means the full-resolution pixels never have to
                // be held in memory.
                options.inSampleSize = ArrayUtils.calculateSampleSize(imageSize, targetSize);
                InputStream stream = contentResolver.openInputStream(uri);
                if (stream == null) {
                    bitmap = null;
                    break;
                }
                try {
                    bitmap = BitmapFactory.decodeStream(stream, null, options);
                    if (bitmap != null) {
                        // The sample size only cuts resolution in whole steps, so the decoded
                        // bitmap can still exceed the bound. This second pass scales it to fit
                        // exactly, with filtering on.
                        if (bitmap.getWidth() > size.getWidth() || bitmap.getHeight() > size.getHeight()) {
                            Size scaledSize = FtsSyncHelper.fitSize(new Size(bitmap.getWidth(), bitmap.getHeight()), size);
                            bitmap = Bitmap.createScaledBitmap(bitmap, scaledSize.getWidth(), scaledSize.getHeight(), true);
                        }
                    }
                } catch (Throwable e) {
                    // The stream and the error are handed to a.a_2.g before rethrowing. The outer
                    // handlers then log the error and count the attempt.
                    a.a_2.g(stream, e);
                    throw e;
                }
                // On the normal path the stream is closed here, after the bitmap has been built.
                stream.close();
                break;
            } catch (OutOfMemoryError e) {
                Logger.DEFAULT.logWarning("unsafeAction", "attempt " + attempt + " of 1: " + e);
                // An out-of-memory failure also requests a garbage collection before the attempt
                // is counted.
                System.gc();
                attempt++;
            } catch (Exception e2) {
                Logger.DEFAULT.logWarning("unsafeAction", "attempt " + attempt + " of 1: " + e2);
                attempt++;
            }
        }
        if (bitmap != null) {
            Bitmap.Config config2 = Bitmap.Config.RGB_565;
            g6.j_2.e(config2, "config");
            // A bitmap that is already RGB_565 is returned as it is. Any other config is copied by
            // drawing it onto a new RGB_565 bitmap of the same size.
            if (bitmap.getConfig() != config2) {
                Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config2);
                g6.j_2.d(createBitmap, "createBitmap(...)");
                if (bitmap.getConfig() != config2) {
                    // The colour int -1 is opaque white, so transparent source pixels end up white
                    // in the alpha-less RGB_565 copy.
                    createBitmap.eraseColor(-1);
                }
                new Canvas(createBitmap).drawBitmap(bitmap, 0.0f, 0.0f, null);
                bitmap = createBitmap;
            }
        } else {
            bitmap = null;
        }
        return bitmap;
    }
}
