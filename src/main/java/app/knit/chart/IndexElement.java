/*
 * Wraps a single integer as a palette element whose Countable count, equality and hash are all
 * that integer; getCount keeps the inherited value of 1.
 */
package app.knit.chart;

import app.util.BufferUtils;

public final class IndexElement extends PaletteElement2
    implements Countable
{
    public final int value;

    public IndexElement(int i)
    {
        this.value = i;
    }

    @Override // Countable
    public int count()
    {
        return this.value;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof IndexElement))
            return false;
        IndexElement that = (IndexElement) other;
        return this.value == that.value;
    }

    @Override
    public int hashCode()
    {
        // Hashing by the value alone keeps equal elements hashing alike.
        return this.value;
    }

    @Override
    public String toString()
    {
        return BufferUtils.n(this.value, true);
    }
}
