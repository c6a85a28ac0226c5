/*
 * Holds a rectangle of tiled content ready to be stamped onto a chart. The content grid repeats
 * across area, shifted by anchor and optionally mirrored on each axis. applyTo writes it into a
 * copy of the chart and leaves the original grid untouched. copyWith makes variants with a new
 * area or new flip flags and carries over the anchor, sizes and content array.
 */
package app.knit.chart;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Arrays;

public final class FloatingRegion {
    public final Rect area;
    public final Point anchor;
    public final int contentWidth;
    public final int contentHeight;
    /**
     * Row-major grid of contentWidth by contentHeight palette bytes that repeats across the area.
     */
    public final byte[] content;
    public final boolean invertedX;
    public final boolean invertedY;

    public FloatingRegion(Rect area, Point anchor, int contentWidth, int contentHeight, byte[] content, boolean invertedX, boolean invertedY) {
        this.area = area;
        this.anchor = anchor;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.content = content;
        this.invertedX = invertedX;
        this.invertedY = invertedY;
    }

    /**
     * Mask bit 1 keeps the old area, 0x20 keeps the old invertedX and 0x40 keeps the old
     * invertedY; clear bits take the arguments. The anchor, content sizes and content array always
     * come from the source, and the new region shares that array.
     */
    public static FloatingRegion copyWith(FloatingRegion floatingRegion, Rect area, boolean z, boolean z2, int i) {
        Rect area2;
        Point anchor;
        byte[] content;
        boolean invertedX;
        boolean invertedY;
        if ((i & 1) != 0) {
            area2 = floatingRegion.area;
        } else {
            area2 = area;
        }
        anchor = floatingRegion.anchor;
        content = floatingRegion.content;
        
        invertedX = z;
        if ((i & 0x20) != 0) {
            invertedX = floatingRegion.invertedX;
        }
        invertedY = z2;
        if ((i & 0x40) != 0) {
            invertedY = floatingRegion.invertedY;
        }
        g6.j_2.e(area2, "area");

        return new FloatingRegion(area2, anchor, floatingRegion.contentWidth, floatingRegion.contentHeight, content, invertedX, invertedY);
    }

    /** copyWith under its compiled name. */
    public static FloatingRegion copy$default(FloatingRegion floatingRegion, Rect area, boolean invertedX, boolean invertedY, int mask) {
        return copyWith(floatingRegion, area, invertedX, invertedY, mask);
    }

    /**
     * Returns the same chart object when the area is empty or the content has no width or height.
     * Otherwise it copies the grid into a new chart that shares every other field, then writes one
     * tile byte for each area cell that falls inside the chart.
     */
    public final Chart2 applyTo(Chart2 chart) {
        g6.j_2.e(chart, "chart");
        Rect rect = this.area;
        if (!rect.isEmpty()) {
            int i = this.contentWidth;
            if (i > 0) {
                int c = this.contentHeight;
                if (c > 0) {
                    byte[] bArr = chart.content;
                    byte[] copied = Arrays.copyOf(bArr, bArr.length);
                    g6.j_2.d(copied, "copyOf(...)");
                    Chart2 copy$default = Chart2.copy$default(chart, 0, 0, 0, null, null, copied, null, null, null, null, 991);
                    int height = rect.height();
                    for (int i2 = 0; i2 < height; i2++) {
                        int row = rect.top + i2;
                        if (row >= 0 && row < chart.height) {
                            int width3 = rect.width();
                            for (int i5 = 0; i5 < width3; i5++) {
                                // Adding i before the second % keeps the column in 0..i-1 when the
                                // offset is negative. With a width of 4 and anchor.x = 1, i5 = 0
                                // gives (-1 % 4 + 4) % 4 = 3. Mirroring counts from the right edge
                                // instead: with an area width of 6, i5 = 0 gives 4 % 4 = 0.
                                Point point = this.anchor;
                                // position inside the repeating content, optionally mirrored
                                int column = this.invertedX
                                        ? ((rect.width() - i5 - 1 - point.x) % i + i) % i
                                        : ((i5 - point.x) % i + i) % i;
                                // Rows use the same wrap with contentHeight and anchor.y; the row
                                // times contentWidth plus the column gives the row-major index
                                // into content.
                                int index = (this.invertedY
                                        ? ((rect.height() - i2 - 1 - point.y) % c + c) % c
                                        : ((i2 - point.y) % c + c) % c) * i + column;
                                byte b = this.content[index];
                                int i6 = rect.left + i5;
                                if (i6 >= 0 && i6 < chart.width) {
                                    // setPixel also drops bytes at or past the palette size and
                                    // logs them, so such tile cells leave the chart cell
                                    // unchanged.
                                    copy$default.setPixel(i6, row, b);
                                }
                            }
                        }
                    }
                    return copy$default;
                }
            }
        }
        return chart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatingRegion)) {
            return false;
        }
        FloatingRegion region = (FloatingRegion) other;
        if (!g6.j_2.a(this.area, region.area)) {
            return false;
        }
        if (!g6.j_2.a(this.anchor, region.anchor)) {
            return false;
        }
        if (this.contentWidth != region.contentWidth) {
            return false;
        }
        if (this.contentHeight != region.contentHeight) {
            return false;
        }
        if (!g6.j_2.a(this.content, region.content)) {
            return false;
        }
        if (this.invertedX != region.invertedX) {
            return false;
        }
        return this.invertedY == region.invertedY;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31; 1231 and 1237 are the values Boolean.hashCode uses
        // for true and false.
        int hashCode = this.area.hashCode() * 31;
        int hashCode2 = (((this.anchor.hashCode() + hashCode) * 31 + this.contentWidth) * 31 + this.contentHeight) * 31;
        return ((Arrays.hashCode(this.content) + hashCode2) * 31 + (this.invertedX ? 1231 : 1237)) * 31 + (this.invertedY ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String d = T5.n_2.d(this.content);
        return "FloatingRegion(area=" + this.area + ", anchor=" + this.anchor + ", contentWidth=" + this.contentWidth
                + ", contentHeight=" + this.contentHeight + ", content=" + d + ", invertedX=" + this.invertedX
                + ", invertedY=" + this.invertedY + ")";
    }
}
