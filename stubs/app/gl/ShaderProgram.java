// Stand-in for the shader-view module's renderer (com.landanor.shaderview's GLSurfaceView.Renderer; not served
// here, and OpenGL does not run under Robolectric): it takes what the activity hands it - the fragment shader
// source and the named uniforms (VectorUniform, TextureUniform) - and keeps them, so the preview screen's own
// code (gestures changing the uniforms under this object's lock) runs. Nothing is compiled or drawn: the GL
// callbacks only record the surface size into "vResolution".
package app.gl;

import android.opengl.GLSurfaceView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.Pair;

public final class ShaderProgram implements GLSurfaceView.Renderer {
    public final String fragmentShaderSource;
    private final Map<String, Object> uniforms = new LinkedHashMap<>();

    /** Null slots of the uniforms array (the activity pads it to a fixed length) are skipped. */
    public ShaderProgram(String fragmentShaderSource, Pair<String, Object>[] uniforms) {
        this.fragmentShaderSource = fragmentShaderSource;
        for (Pair<String, Object> uniform : uniforms) {
            if (uniform != null) {
                this.uniforms.put(uniform.getFirst(), uniform.getSecond());
            }
        }
    }

    /** The uniform values by name, in the order given (the same objects the caller keeps changing). */
    public Map<String, Object> getUniforms() {
        return Collections.unmodifiableMap(uniforms);
    }

    public Object getUniform(String name) {
        return uniforms.get(name);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Object resolution = uniforms.get("vResolution");
        if (resolution instanceof VectorUniform) {
            synchronized (this) {
                ((VectorUniform) resolution).buffer.put(0, width);
                ((VectorUniform) resolution).buffer.put(1, height);
            }
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
