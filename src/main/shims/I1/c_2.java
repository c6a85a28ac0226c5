// Stands for androidx.core.content.res.ColorStateListInflaterCompat (core), under the name the decompiled code uses.
package I1;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.core.content.res.ColorStateListInflaterCompat;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds only a static forwarder; the private constructor stops anyone making an instance.
 */
public final class c_2 {
    private c_2() {
    }

    /** createFromXmlInner */
    public static ColorStateList b(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        // Passes the parser and theme straight to the library inflater, so parse errors surface as
        // the declared XmlPullParserException or IOException.
        return ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme);
    }
}
