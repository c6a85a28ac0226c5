// Stand-in for the shader-view module's vector uniform (renderer not served here; OpenGL does not run under
// Robolectric): a vecN of floats in a direct FloatBuffer, as handed to glUniform{2,3,4}fv by the real renderer.
package app.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class VectorUniform {
    /** The values, read and written in place (absolute get/put) under the view's uniforms lock. */
    public final FloatBuffer buffer;

    /** A vec2 of zeros that the renderer fills (the surface size for "vResolution"). */
    public VectorUniform() {
        this(0.0f, 0.0f);
    }

    public VectorUniform(float... values) {
        buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        buffer.rewind();
    }

    public VectorUniform(int x, int y) {
        this((float) x, (float) y);
    }

    /** Number of components (2 to 4). */
    public int size() {
        return buffer.capacity();
    }

    public float get(int index) {
        return buffer.get(index);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("vec").append(size()).append('(');
        for (int i = 0; i < size(); i++) {
            if (i > 0) text.append(", ");
            text.append(buffer.get(i));
        }
        return text.append(')').toString();
    }
}
