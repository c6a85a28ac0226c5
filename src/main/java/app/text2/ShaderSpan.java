/*
 * Text span that paints text with a shader held in a derived state value, applying the span's
 * alpha to the paint first. The shader is read from shaderState on every draw, so a new state
 * value is picked up at the next draw.
 */
package app.text2;

import app.ui.internal.DispatchingLambda;

import H0.Size;

import I0.M_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import p0.MutableState;
import p0.Q_2;
import p0.State;
import p0.d_2;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final M_2 brush;
    public final MutableState size;
    public final State shaderState;

    public ShaderSpan(M_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // initial size, given as a packed value
        this.size = d_2.F(new Size(9205357640488583168L), Q_2.f0);
        // The shader state is computed by a DispatchingLambda bound to this span.
        this.shaderState = d_2.z(new DispatchingLambda(28, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        p1.h.a(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
