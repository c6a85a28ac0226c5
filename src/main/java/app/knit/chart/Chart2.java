/*
 * Holds one knitting chart: a width by height grid of bytes, each an unsigned index into a palette
 * of stitch elements, plus a row count, a writing direction, row and column guidelines and notes.
 * The constructor checks every cell against the palette and resets bad ones, so later reads by
 * getPaletteIndex and getStitch expect in-range indexes. Edits return new charts through
 * copy$default, whose bit mask picks which fields keep the old chart's values. setPixel is the
 * only method that writes into an existing chart's grid. deepCopy is the only path that gives the
 * new chart its own content array.
 */
package app.knit.chart;

import android.graphics.Point;

import app.dialog2.LogSink;
import app.dialog2.Logger;
import app.dialog2.LoggerFacade;

import java.util.Arrays;
import java.util.List;

public final class Chart2 {
    
    public final int width;
    public final int height;
    /**
     * Used by mirrorRow; it can differ from height, and the mask constructor sets it to height
     * when bit 4 is set.
     */
    public final int totalRowCount;
    public final String name;
    public final Palette2 palette;
    /**
     * Row-major cells: cell (x, y) is at y * width + x. The constructor can rewrite entries in
     * this array in place.
     */
    public final byte[] content;
    public final WritingDirection knittingStyle;
    public final LineGuideline rowGuidelines;
    public final LineGuideline colGuidelines;
    public final List<Note> notes;

    /**
     * Stores the fields, then scans content against the palette size. At the first failing byte it
     * logs a single report and resets every byte above the last palette index to 0. The reset
     * writes into the array passed in, so any other holder of that array sees the change.
     */
    public Chart2(int width, int height, int totalRowCount, String name, Palette2 palette, byte[] content,
            WritingDirection knittingStyle, LineGuideline rowGuidelines, LineGuideline colGuidelines, List notes) {
        g6.j_2.e(content, "content");
        g6.j_2.e(knittingStyle, "knittingStyle");
        g6.j_2.e(rowGuidelines, "rowGuidelines");
        g6.j_2.e(colGuidelines, "colGuidelines");
        this.width = width;
        this.height = height;
        this.totalRowCount = totalRowCount;
        this.name = name;
        this.palette = palette;
        this.content = content;
        this.knittingStyle = knittingStyle;
        this.rowGuidelines = rowGuidelines;
        this.colGuidelines = colGuidelines;
        this.notes = notes;
        // maxIndex is the highest valid palette index; a 4-element palette gives 3.
        int length = palette.elements.length;
        // i starts at 1 and is read only by the maximum search below, which begins at the second
        // byte.
        int i = 1;
        int maxIndex = length - 1;
        int contentLength = content.length;
        int i2 = 0;
        // A byte that passes the check just advances i2. The first failing byte runs the
        // report-and-repair block once for the whole array, then the loop breaks.
        while (i2 < contentLength) {
            // unsigned comparison: the byte must be a valid palette index
            int value = content[i2] & 0xff ^ 0x80000000;
            if (g6.j_2.f(value, Integer.MIN_VALUE) >= 0 && g6.j_2.f(value, maxIndex ^ 0x80000000) <= 0) {
                i2++;
                continue;
            }
            // report the largest index found, then clear every out-of-range cell
            LoggerFacade sink = Logger.sink;
            byte[] bytes = this.content;
            g6.j_2.e(bytes, "$this$maxOrNull");
            T5.m_2 max;
            if (bytes.length == 0) {
                max = null;
            } else {
                // Both bytes are masked with 0xff before the comparison, so a stored -1 takes part
                // as 255 and not as a negative number.
                byte largest = bytes[0];
                int last = bytes.length - 1;
                if (1 <= last) {
                    while (true) {
                        byte current = bytes[i];
                        if (g6.j_2.f(largest & 0xff, current & 0xff) < 0) {
                            largest = current;
                        }
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                max = new T5.m_2(largest);
            }
            Palette2 currentPalette = this.palette;
            // The message joins the largest byte and the palette's text with ">", to show how far
            // the content exceeds the palette.
            String message = max + ">" + currentPalette;
            sink.report(new IndexOutOfBoundsException(message));
            int length2 = this.content.length;
            for (int k = 0; k < length2; k++) {
                // Flipping the sign bit on both sides makes Integer.compare order the values as
                // unsigned. With 4 elements, a byte of 200 is above 3 and becomes 0, while bytes 0
                // to 3 stay as they are.
                if (Integer.compare(this.content[k] & 0xff ^ 0x80000000, maxIndex ^ 0x80000000) > 0) {
                    this.content[k] = 0;
                }
            }
            break;
        }
    }

    /**
     * Fills in defaults chosen by mask bits. Bit 4 sets totalRowCount to height, 0x20 allocates a
     * zeroed width * height array, 0x40 picks RightToLeft, and 0x80 and 0x100 put RegularLines(5)
     * on rows and columns. Other bits change nothing here, and the notes always come from
     * U5.u_2.C.
     */
    public Chart2(int width, int height, int totalRowCount, String name, Palette2 palette, byte[] content,
            WritingDirection knittingStyle, LineGuideline rowGuidelines, LineGuideline colGuidelines, int mask) {
        this(width, height, (mask & 4) != 0 ? height : totalRowCount, name, palette,
                (mask & 0x20) != 0 ? new byte[width * height] : content,
                (mask & 0x40) != 0 ? RightToLeft.INSTANCE : knittingStyle,
                (mask & 0x80) != 0 ? new RegularLines(5) : rowGuidelines,
                (mask & 0x100) != 0 ? new RegularLines(5) : colGuidelines,
                U5.u_2.C);
    }

    /**
     * Each set mask bit keeps the chart's own value; a clear bit takes the argument. The bits are
     * 1 width, 2 height, 4 totalRowCount, 8 name, 0x10 palette, 0x20 content, 0x40 knittingStyle,
     * 0x80 rowGuidelines, 0x100 colGuidelines and 0x200 notes. For example, mask 0x3DF replaces
     * only the content.
     */
    public static Chart2 copy$default(Chart2 chart, int width, int height, int totalRowCount, String name,
            Palette2 palette, byte[] content, WritingDirection knittingStyle, LineGuideline rowGuidelines,
            LineGuideline colGuidelines, List notes, int mask) {
        int newWidth = (mask & 1) != 0 ? chart.width : width;
        int newHeight = (mask & 2) != 0 ? chart.height : height;
        int newTotalRowCount = (mask & 4) != 0 ? chart.totalRowCount : totalRowCount;
        String newName = (mask & 8) != 0 ? chart.name : name;
        Palette2 newPalette = (mask & 0x10) != 0 ? chart.palette : palette;
        // With bit 0x20 set, both charts hold the same array, so a later setPixel on either one
        // shows in both.
        byte[] newContent = (mask & 0x20) != 0 ? chart.content : content;
        WritingDirection newStyle = (mask & 0x40) != 0 ? chart.knittingStyle : knittingStyle;
        LineGuideline newRows = (mask & 0x80) != 0 ? chart.rowGuidelines : rowGuidelines;
        LineGuideline newCols = (mask & 0x100) != 0 ? chart.colGuidelines : colGuidelines;
        List newNotes = (mask & 0x200) != 0 ? chart.notes : notes;
        g6.j_2.e(newPalette, "palette");
        g6.j_2.e(newContent, "content");
        g6.j_2.e(newStyle, "knittingStyle");
        g6.j_2.e(newRows, "rowGuidelines");
        g6.j_2.e(newCols, "colGuidelines");
        g6.j_2.e(newNotes, "notes");
        return new Chart2(newWidth, newHeight, newTotalRowCount, newName, newPalette, newContent, newStyle, newRows,
                newCols, newNotes);
    }

    /**
     * Flips a row inside the chart height after wrapping y; with height 10, y = 23 wraps to 3 and
     * maps to 6.
     */
    public final int mirrorChartRow(int y) {
        int h = this.height;
        return h - 1 - y % h;
    }

    /**
     * Counts from the other end of all rows; with 40 rows, y = 0 maps to 39 and y = 39 maps to 0.
     */
    public final int mirrorRow(int y) { return this.totalRowCount - 1 - y; }

    
    /**
     * Out-of-range coordinates throw and report all four numbers. Otherwise the cell is read
     * row-major: with width 8, (2, 3) reads index 26. The & 255 turns a stored -1 into 255.
     */
    public final int getPaletteIndex(int x, int y) {
        int h = this.height;
        int w = this.width;
        if (x < 0 || x >= w || y < 0 || y >= h) {
            StringBuilder append = new StringBuilder("x=")
                .append(x)
                .append(", y=")
                .append(y)
                .append(", w=")
                .append(w)
                .append(", h=")
                .append(h);
            throw new IndexOutOfBoundsException(append.toString());
        }
        int index = y % h * w + x;
        return this.content[index] & 255;
    }

    
    /**
     * The index goes straight into the palette array, so a byte at or above its length would raise
     * ArrayIndexOutOfBoundsException.
     */
    public final PaletteElement2 getStitch(int x, int y) {
        int i = getPaletteIndex(x, y);
        return this.palette.elements[i];
    }

    
    /**
     * Returns false at the first cell whose element is not an IndexElement; a chart with no cells
     * returns true.
     */
    public final boolean isPlainKnit() {
        for (byte b : this.content) {
            if (!(this.palette.elements[b & 255] instanceof IndexElement)) {
                return false;
            }
        }
        return true;
    }

    
    /**
     * Coordinates outside the grid are ignored without a log. A value whose unsigned form fails
     * the check against the palette length is logged under the tag "Chart" and dropped, leaving
     * the cell unchanged.
     */
    public final void setPixel(int x, int y, byte value) {
        
        if (x < 0 || x >= this.width) {
            return;
        }
        if (y < 0 || y >= this.height)
            return;
        
        int paletteLen = value & 255;
        Palette2 palette = this.palette;
        int result = g6.j_2.f(paletteLen, ((byte) palette.elements.length) & 255);
        if (result >= 0) {
            Logger.sink.log("Chart", "set(" + (String.valueOf(paletteLen) + ") where Palette.size=" + palette.elements.length));
            return;
        }
        byte[] dst = this.content;
        dst[y * this.width + x] = value;
    }

    
    /**
     * Walks left from x itself to the nearest CutElement in row y. Only that nearest cut decides
     * the result. If its span reaches past the distance back to x, outPoint is set to the cut's
     * cell and returned; otherwise, and for an off-chart start, the result is null. Example: a cut
     * at column 5 with span 3 covers x = 7 (distance 2) but not x = 8 (distance 3).
     */
    public final Point findBreakPoint(int x, int y, Point outPoint) {
        g6.j_2.e(outPoint, "outPoint");
        
        if (x >= 0 && x < this.width && y >= 0 && y < this.height) {
            // walk left to the nearest cut element and check whether it spans back to x
            for (int i = x; i >= 0; i--) {
                PaletteElement2 stitch = getStitch(i, y);
                int distance = x - i;
                if (stitch instanceof CutElement) {
                    if (((CutElement) stitch).span > distance) {
                        outPoint.set(i, y);
                        return outPoint;
                    }
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    
    /**
     * Throws unless the w by h rectangle at (x, y) lies fully inside the chart with w and h
     * positive.
     */
    public final Chart2 crop(int x, int y, int w, int h) {
        int chartH = this.height;
        int chartW = this.width;
        if (x < 0 || y < 0 || (x + w) > chartW || (y + h) > chartH || w <= 0 || h <= 0) {
            StringBuilder append = new StringBuilder("cannot crop ")
                .append(chartW)
                .append("x")
                .append(chartH)
                .append(" chart to ")
                .append(x)
                .append(", ")
                .append(y)
                .append(", ")
                .append(w)
                .append(", ")
                .append(h);
            throw new IndexOutOfBoundsException(append.toString());
        }
        byte[] newChart = new byte[w * h];
        int i = 0;
        // Copies each of the h rows as one block of w bytes. Cropping a 10-wide chart at (2, 3)
        // copies source indexes 32 to 35 into 0 to 3 for the first row.
        while (i < h) {
            int y0 = y + i;
            int fromIndex = (y0 * chartW) + x;
            int toIndex = fromIndex + w;
            
            kotlin.collections.ArraysKt.copyInto(this.content, newChart, (i * w) + 0, fromIndex, toIndex);
            i++;
        }
        
        // Mask 988 keeps totalRowCount, name, palette, knittingStyle, both guidelines and notes
        // from this chart, and takes the new width, height and grid.
        return copy$default(this, 
            w, 
            h, 
            0, 
            null, 
            null, 
            newChart, 
            null, 
            null, 
            null, 
            null, 
            988);
    }

    /**
     * Mask 975 keeps every field except palette and content: content gets a fresh array copy, and
     * the palette a new Palette2 built from a list of the current elements. The guidelines and
     * notes objects are shared with the original.
     */
    public final Chart2 deepCopy() {
        byte[] source = this.content;
        byte[] copied = Arrays.copyOf(source, source.length);
        g6.j_2.d(copied, "copyOf(...)");
        return copy$default(this, 0, 0, 0, null, new Palette2(kotlin.collections.ArraysKt.toList(this.palette.elements)), copied, null, null,
                null, null, 975);
    }

    
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Chart2)) {
            return false;
        }
        if (this.width != ((Chart2) other).width) {
            return false;
        }
        if (this.height != ((Chart2) other).height) {
            return false;
        }
        if (this.totalRowCount != ((Chart2) other).totalRowCount) {
            return false;
        }
        if (!g6.j_2.a(this.name, ((Chart2) other).name)) {
            return false;
        }
        if (!g6.j_2.a(this.palette, ((Chart2) other).palette)) {
            return false;
        }
        
        // Content is compared by value, so two charts with separate but equal grids are equal.
        boolean equals = Arrays.equals(this.content, ((Chart2) other).content);
        if (!equals) {
            return false;
        }
        if (!g6.j_2.a(this.knittingStyle, ((Chart2) other).knittingStyle)) {
            return false;
        }
        if (!g6.j_2.a(this.rowGuidelines, ((Chart2) other).rowGuidelines)) {
            return false;
        }
        if (!g6.j_2.a(this.colGuidelines, ((Chart2) other).colGuidelines)) {
            return false;
        }
        if (!g6.j_2.a(this.notes, ((Chart2) other).notes)) {
            return false;
        }
        return true;
    }

    
    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 at each step. A null
        // name adds 0, while knittingStyle, the guidelines and notes must be non-null or this
        // throws NullPointerException.
        int result = this.width;
        result = ((result * 31) + this.height) * 31 + this.totalRowCount;
        
        if (this.name == null) {
            result = (result * 31);
        } else {
            result = result * 31 + this.name.hashCode();
        }
        
        // Hashes the palette's element array instead of calling the palette's own hashCode.
        int elemHash = Arrays.hashCode(this.palette.elements);
        result = result * 31 + elemHash;
        
        int chartHash = Arrays.hashCode(this.content);
        result = result * 31 + chartHash;
        
        int lHash = this.knittingStyle.hashCode();
        result = result * 31 + lHash;
        
        int rowHash = this.rowGuidelines.hashCode();
        result = result * 31 + rowHash;
        
        int colHash = this.colGuidelines.hashCode();
        result = result * 31 + colHash;
        
        int noteHash = this.notes.hashCode();
        result = result * 31 + noteHash;
        
        return result;
    }

    
    @Override
    public final String toString() {
        
        String byText = T5.n_2.d(this.content);
        
        java.lang.String ret = "Chart(" +
            "width=" + this.width +
            ", height=" + this.height +
            ", totalRowCount=" + this.totalRowCount +
            ", name=" + this.name +
            ", palette=" + this.palette +
            ", content=" + byText +
            ", knittingStyle=" + this.knittingStyle +
            ", rowGuidelines=" + this.rowGuidelines +
            ", colGuidelines=" + this.colGuidelines +
            ", notes=" + this.notes +
            ")";
        return ret;
    }

    /** Same as deepCopy; the name the editor and list code use. */
    public final Chart2 duplicate() {
        return deepCopy();
    }

    /** Same as deepCopy; the name the editor activity uses. */
    public final Chart2 snapshot() {
        return deepCopy();
    }

    /** copy$default under the name the Java callers use. */
    public static Chart2 copy(Chart2 chart, int width, int height, int totalRowCount, String name,
            Palette2 palette, byte[] content, WritingDirection knittingStyle, LineGuideline rowGuidelines,
            LineGuideline colGuidelines, List notes, int mask) {
        return copy$default(chart, width, height, totalRowCount, name, palette, content, knittingStyle,
                rowGuidelines, colGuidelines, notes, mask);
    }
}
