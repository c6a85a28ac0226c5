/*
 * Yields cursor values from 0 upward in steps of chunk, up to and including total, snapping at the
 * midpoint so the second half mirrors the first.
 */
package app.dialog2;

public final class ChunkIterator extends U5.x_2
{
    public final int total;
    public final int chunk;
    public final double half;
    public int cursor;
    
    public ChunkIterator(final int total, final int chunk) {
        this.total = total;
        this.chunk = chunk;
        this.cursor = 0;
        this.half = total / 2.0;
    }
    
    @Override
    public boolean hasNext() {
        return this.cursor <= this.total;
    }
    
    @Override
    public int a() {
        final int cursor = this.cursor;
        // E.g. total 10, chunk 3: 0, 3, then 10 - 1*3 = 7, then 10.
        if (cursor < this.half && cursor + this.chunk > this.half) {
            this.cursor = this.total - (int)this.half / this.chunk * this.chunk;
        }
        else {
            this.cursor += this.chunk;
        }
        return cursor;
    }
}
