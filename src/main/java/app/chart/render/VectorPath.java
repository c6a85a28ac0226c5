/*
 * Value holder pairing a Path with optional stroke and fill Paints, compared and hashed by all
 * three fields.
 */
package app.chart.render;

import android.graphics.Paint;
import android.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

public final class VectorPath {
    public final Path path;
    public final Paint strokePaint;
    public final Paint fillPaint;

    /**
     * Either paint may be null; equals and hashCode both handle a null paint.
     */
    public VectorPath(Path path, Paint strokePaint, Paint fillPaint) {
        this.path = path;
        this.strokePaint = strokePaint;
        this.fillPaint = fillPaint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorPath)) {
            return false;
        }
        VectorPath vectorPath = (VectorPath) obj;
        return Intrinsics.areEqual(this.path, vectorPath.path) && Intrinsics.areEqual(this.strokePaint, vectorPath.strokePaint) && Intrinsics.areEqual(this.fillPaint, vectorPath.fillPaint);
    }

    @Override
    public final int hashCode() {
        // hash = (path * 31 + stroke) * 31 + fill, with a null paint counting as 0. path is
        // dereferenced directly, so it must be non-null here.
        int hashCode = this.path.hashCode() * 31;
        Paint paint = this.strokePaint;
        int hashCode2 = (hashCode + (paint == null ? 0 : paint.hashCode())) * 31;
        Paint paint2 = this.fillPaint;
        return hashCode2 + (paint2 != null ? paint2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VectorPath(path=" + this.path + ", strokePaint=" + this.strokePaint + ", fillPaint=" + this.fillPaint + ")";
    }
}
