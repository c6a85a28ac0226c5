/*
 * A GLSurfaceView that requests an OpenGL ES 2 context when constructed and holds a public
 * ShaderProgram, which getUniformsLock returns unchanged.
 */
package com.landanor.shaderview;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import app.gl.ShaderProgram;

public final class ShaderView extends GLSurfaceView {

    public ShaderProgram renderer;

    public ShaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setEGLContextClientVersion(2);
    }

    public final ShaderProgram getUniformsLock() {
        return renderer;
    }
}
