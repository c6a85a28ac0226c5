/*
 * Base for palette elements; getCount defaults to 1 unless a subclass overrides it.
 */
package app.knit.chart;

public abstract class PaletteElement2
{
    public int getCount()
    {
        return 1;
    }
}
