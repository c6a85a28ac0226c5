/*
 * Shares three loosely typed fields among unrelated uses, and each method casts them to the types
 * it expects. As a complex color, createFromXml parses a gradient or selector resource into a
 * shader or a color list, and isStateful reports on it. As a gate, runOrEnqueue queues runnables
 * in the pending list while it is set, and countDown posts them all to the Handler in value once
 * the count reaches zero. It also serves as a page transformer and as a property delegate whose
 * setter notifies a BaseListenerViewModel. An instance must only be used through the methods that
 * match how its fields were filled, or the casts throw ClassCastException.
 */
package app.velberel.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.chart.ui.ChartView;

import com.landanor.velberel.widget.InformationOverlayView;

import app.dialog2.BaseListenerViewModel;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class GradientColor implements N2.j_2 {
    public int pendingCount;
    public Object pending;
    public Object value;

    public GradientColor(int i, String str, ArrayList arrayList) {
        this.pendingCount = i;
        this.pending = str;
        this.value = arrayList;
    }

    /**
     * In the gradient form value holds the shader and pending is null; in the selector form value
     * is null and pending holds the list with its default color.
     */
    public GradientColor(Shader shader, ColorStateList colorStateList, int i) {
        this.value = shader;
        this.pending = colorStateList;
        this.pendingCount = i;
    }

    public GradientColor(BaseListenerViewModel baseListenerViewModel, Object obj, int i) {
        this.pending = baseListenerViewModel;
        this.value = obj;
        this.pendingCount = i;
    }

    /**
     * With a count of 0 and null fields, countDown does nothing and runOrEnqueue runs each
     * runnable at once.
     */
    public GradientColor() {
    }

    public static GradientColor createFromXml(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        float startX;
        float startY;
        float endX;
        float centerX;
        float centerY;
        int type;
        XmlResourceParser xml = resources.getXml(resId);
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        int next;
        do {
            // Skips ahead to the first start tag (2); reaching the end of the document (1) first
            // means the resource is empty.
            next = xml.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        if (!name.equals("gradient")) {
            if (name.equals("selector")) {
                // A selector gives no shader, only a color list, and its default color is kept in
                // pendingCount.
                ColorStateList colorStateList = I1.c_2.b(resources, xml, asAttributeSet, theme);
                return new GradientColor((Shader) null, colorStateList, colorStateList.getDefaultColor());
            }
            throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
        }
        String name2 = xml.getName();
        if (name2.equals("gradient")) {
            TypedArray attrs = I1.b_2.h(resources, theme, asAttributeSet, F1.a_2.d);
            float endY = 0.0f;
            // An attribute is read from the typed array only when the raw XML has it in the
            // android namespace, and absent ones stay 0. A gradient with only endX="100" therefore
            // runs from (0,0) to (100,0).
            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
                startX = attrs.getFloat(8, 0.0f);
            } else {
                startX = 0.0f;
            }
            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
                startY = attrs.getFloat(9, 0.0f);
            } else {
                startY = 0.0f;
            }
            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
                endX = attrs.getFloat(10, 0.0f);
            } else {
                endX = 0.0f;
            }
            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
                endY = attrs.getFloat(11, 0.0f);
            }
            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
                centerX = attrs.getFloat(3, 0.0f);
            } else {
                centerX = 0.0f;
            }
            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
                centerY = attrs.getFloat(4, 0.0f);
            } else {
                centerY = 0.0f;
            }
            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
                // The type codes are 1 for radial, 2 for sweep, and anything else gives a linear
                // gradient.
                type = attrs.getInt(2, 0);
            } else {
                type = 0;
            }
            int startColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? attrs.getColor(0, 0) : 0;
            // Whether a center color is present decides between the three-stop and the two-stop
            // fallback further down.
            boolean hasCenterColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
            int centerColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? attrs.getColor(7, 0) : 0;
            int endColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? attrs.getColor(1, 0) : 0;
            int tileMode = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? attrs.getInt(6, 0) : 0;
            float gradientRadius = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ? attrs.getFloat(5, 0.0f) : 0.0f;
            // The array is recycled only after every attribute has been read, because it can't be
            // used afterwards.
            attrs.recycle();
            // Collect the <item> color stops nested directly in the gradient.
            int depth = xml.getDepth() + 1;
            XmlPullParser parser = xml;
            ArrayList offsets = new ArrayList(20);
            ArrayList colors = new ArrayList(20);
            while (true) {
                int itemNext = parser.next();
                if (itemNext == 1) {
                    break;
                }
                int depth2 = parser.getDepth();
                if (depth2 < depth && itemNext == 3) {
                    break;
                }
                // Because of the depth check, <item> tags nested deeper than a direct child are
                // skipped.
                if (itemNext == 2 && depth2 <= depth && parser.getName().equals("item")) {
                    // The same attribute set is used again; it follows the parser's position,
                    // which now sits on the item, so these are the item's attributes.
                    TypedArray itemAttrs = I1.b_2.h(resources, theme, asAttributeSet, F1.a_2.e);
                    boolean hasValue = itemAttrs.hasValue(0);
                    boolean hasValue2 = itemAttrs.hasValue(1);
                    if (!hasValue || !hasValue2) {
                        throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                    }
                    int itemColor = itemAttrs.getColor(0, 0);
                    float offset = itemAttrs.getFloat(1, 0.0f);
                    itemAttrs.recycle();
                    // Colors and offsets are appended in the same order, so index i of one pairs
                    // with index i of the other.
                    colors.add(Integer.valueOf(itemColor));
                    offsets.add(Float.valueOf(offset));
                }
            }
            I1.h stops;
            // When at least one <item> is present, the items take the place of the start, center
            // and end color attributes.
            if (colors.size() > 0) {
                stops = new I1.h(colors, offsets);
            } else {
                stops = null;
            }
            if (stops == null) {
                if (hasCenterColor) {
                    stops = new I1.h(startColor, centerColor, endColor);
                } else {
                    stops = new I1.h(startColor, endColor);
                }
            }
            Shader shader;
            if (type != 1) {
                if (type != 2) {
                    // The tile mode codes are 1 for REPEAT, 2 for MIRROR, and anything else gives
                    // CLAMP; the sweep gradient takes no tile mode.
                    Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT;
                    shader = new LinearGradient(startX, startY, endX, endY, stops.b, stops.a, mode);
                } else {
                    shader = new SweepGradient(centerX, centerY, stops.b, stops.a);
                }
            } else {
                // A radial gradient needs a positive radius, so an absent or zero radius throws.
                if (gradientRadius <= 0.0f) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                Shader.TileMode mode2 = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT;
                shader = new RadialGradient(centerX, centerY, gradientRadius, stops.b, stops.a, mode2);
            }
            return new GradientColor(shader, null, 0);
        }
        throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
    }

    // Once the count drops to zero, posts every queued runnable to the handler.
    public final void countDown() {
        // Once the count is 0, further calls change nothing, so the queue is released at most
        // once.
        int i = this.pendingCount;
        if (i > 0) {
            i--;
            this.pendingCount = i;
            if (i == 0) {
                ArrayList arrayList;
                // The list is taken and cleared under the lock. A runOrEnqueue on another thread
                // either adds to the list before it is taken, or sees null and runs its runnable
                // directly.
                synchronized (this) {
                    arrayList = (ArrayList) this.pending;
                    this.pending = null;
                }
                if (arrayList != null) {
                    int size = arrayList.size();
                    // Runnables are posted in the order they were queued; the handler's thread
                    // runs them later, not inside this call.
                    for (int i2 = 0; i2 < size; i2++) {
                        ((Handler) this.value).post((Runnable) arrayList.get(i2));
                    }
                }
            }
        }
    }

    /**
     * The ads gate's name for {@link #countDown}: MobileAdsInitializer releases the queued ad loads
     * once the SDK is initialised.
     */
    public final void release() {
        countDown();
    }

    /**
     * Page-transformer form (the knitting pager): value is the ViewPager2, pendingCount the height
     * of one chart row and pending the InformationOverlayView. Each row page is moved towards the
     * current one, so the rows lie directly above and below each other instead of a pager height
     * apart; the page that reaches the centre becomes the overlay's current row view.
     */
    @Override
    public void transformPage(View page, float position) {
        ViewPager2 pager = (ViewPager2) this.value;
        // With a pager 1000 px tall and rows 100 px tall, position 1 gives -900. The next page
        // then sits 100 px below instead of 1000.
        page.setTranslationY(-position * (pager.getHeight() - this.pendingCount));
        // A position under half a page marks the page nearest the centre; the identity check
        // avoids setting the same view again.
        if (Math.abs(position) < 0.5f && page instanceof ChartView) {
            InformationOverlayView overlay = (InformationOverlayView) this.pending;
            if (overlay.getCurrentChartRowView() != page) {
                overlay.setCurrentChartRowView((ChartView) page);
            }
        }
    }

    // Queues the runnable while still pending, otherwise runs it right away.
    public final void runOrEnqueue(Runnable runnable) {
        // When nothing is pending, the runnable runs while the lock is still held.
        synchronized (this) {
            ArrayList arrayList = (ArrayList) this.pending;
            if (arrayList != null) {
                arrayList.add(runnable);
            } else {
                runnable.run();
            }
        }
    }

    public final Object getValue(m6.d_2 property) {
        // The property argument is ignored, so every property served by this instance reads the
        // same value.
        return this.value;
    }

    public boolean isStateful() {
        // Only the selector form can be stateful; a gradient always reports false.
        Shader shader = (Shader) this.value;
        if (shader == null) {
            ColorStateList colorStateList = (ColorStateList) this.pending;
            return colorStateList != null && colorStateList.isStateful();
        }
        return false;
    }

    public final void setValue(Object obj, m6.d_2 property) {
        // The value is stored before the view model is told, so anything that reads it during that
        // call sees the new value.
        this.value = obj;
        BaseListenerViewModel baseListenerViewModel = (BaseListenerViewModel) this.pending;
        baseListenerViewModel.c.d(this.pendingCount, baseListenerViewModel);
    }
}
