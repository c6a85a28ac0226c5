// Stand-in for the shader-view module's sampler2D uniform (renderer not served here; OpenGL does not run under
// Robolectric): keeps the bitmap that the real renderer would upload as a texture.
package app.gl;

import android.graphics.Bitmap;

public final class TextureUniform {
    public final Bitmap bitmap;

    public TextureUniform(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return "sampler2D(" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
    }
}
