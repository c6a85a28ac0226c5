/*
 * Holds the settings of a stitch being composed: colour, width, split point, middle purl count,
 * two back-side flags and whether an action button shows. Each value lives in a GradientColor
 * created with this model. It is read or written through the descriptor at the matching index of
 * properties. toStitchState packs the current values into a CutElement.
 */
package app.palette;

import android.app.Application;
import android.content.Context;

import app.dialog2.BaseListenerViewModel;
import app.knit.chart.CutElement;
import app.velberel.ui.GradientColor;

public final class PaletteViewModel2 extends BaseListenerViewModel {
    /**
     * The index order is fixed: 0 color, 1 stitchesWidth, 2 splitPoint, 3 midPurlCount, 4
     * backIsPurl, 5 backPullsLeft, 6 isActionButtonVisible. Every getValue and setValue here and
     * in PaletteFragment picks its descriptor by these positions.
     */
    public static final m6.d_2[] properties;

    /** properties under the name the data bindings read. */
    public static final m6.d_2[] delegatedProperties;

    public final GradientColor backIsPurl;
    public final GradientColor backPullsLeft;
    public final GradientColor color;
    public final GradientColor isActionButtonVisible;
    public final GradientColor midPurlCount;
    public final GradientColor splitPoint;
    public final GradientColor stitchesWidth;

    /** The cable binding's names for color (entry 0) and isActionButtonVisible (entry 6). */
    public final GradientColor stitchCount;
    public final GradientColor canAdd;

    static {
        m6.d_2[] props =
                {
                        new g6.l_2(PaletteViewModel2.class, "color",
                                "getColor()I", 0),
                        new g6.l_2(PaletteViewModel2.class,
                                "stitchesWidth", "getStitchesWidth()I", 0),
                        new g6.l_2(PaletteViewModel2.class, "splitPoint",
                                "getSplitPoint()I", 0),
                        new g6.l_2(PaletteViewModel2.class, "midPurlCount",
                                "getMidPurlCount()I", 0),
                        new g6.l_2(PaletteViewModel2.class, "backIsPurl",
                                "getBackIsPurl()Z", 0),
                        new g6.l_2(PaletteViewModel2.class, "backPullsLeft",
                                "getBackPullsLeft()Z", 0),
                        new g6.l_2(PaletteViewModel2.class,
                                "isActionButtonVisible", "isActionButtonVisible()Z", 0),

                };
        properties = props;
        // Both fields point to the same array, so either name reaches the same descriptors.
        delegatedProperties = props;
    }

    public PaletteViewModel2(Application app) {
        super(app);
        // The defaults are colour -1, width 4, split point 2, no middle purls, back not purled,
        // back pulling left, and the action button shown.
        this.color = new GradientColor(this, -1, 12);
        this.stitchesWidth = new GradientColor(this, 4, 24);
        this.splitPoint = new GradientColor(this, 2, 22);
        this.midPurlCount = new GradientColor(this, 0, 17);
        this.backIsPurl = new GradientColor(this, Boolean.FALSE, 6);
        this.backPullsLeft = new GradientColor(this, Boolean.TRUE, 7);
        this.isActionButtonVisible = new GradientColor(this, Boolean.TRUE, 2);
        this.stitchCount = this.color;
        this.canAdd = this.isActionButtonVisible;
    }

    public final CutElement toStitchState() {
        // The arguments follow CutElement's order, which puts backPullsLeft before backIsPurl;
        // with all defaults this yields CutElement(4, 2, 0, true, false, -1, 64).
        return new CutElement(getStitchesWidth2(), getSplitPoint2(), getMidPurlCount2(),
                (Boolean) this.backPullsLeft.getValue(properties[5]),
                (Boolean) this.backIsPurl.getValue(properties[4]),
                ((Number) this.color.getValue(properties[0])).intValue(), 64);
    }

    public final int getStitchesWidth2() {
        return ((Number) this.stitchesWidth.getValue(properties[1])).intValue();
    }

    public final int getSplitPoint2() {
        return ((Number) this.splitPoint.getValue(properties[2])).intValue();
    }

    public final int getMidPurlCount2() {
        return ((Number) this.midPurlCount.getValue(properties[3])).intValue();
    }

    public final void setMidPurlCount(int value) {
        // Writes through descriptor 3, the midPurlCount slot, so getMidPurlCount2 returns the new
        // value.
        this.midPurlCount.setValue(value, properties[3]);
    }

    /** setMidPurlCount under the name the cable listeners call. */
    public final void setMidPurlCount2(int value) {
        setMidPurlCount(value);
    }

    /** The application, for drawing the cable preview. */
    public final Context getContext() {
        return g();
    }
}
