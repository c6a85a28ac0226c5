/*
 * Loads every entry of the color_names.json asset into the colors array when constructed, in the
 * order JSONObject.names() returns the keys.
 */
package app.chart.render;

import android.content.res.AssetManager;
import android.app.Application;
import android.graphics.Color;

import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedColorPalette {
    public final NamedColor[] colors;

    public NamedColorPalette(Application context) {
        try {
            NamedColor[] namedColorArr;
            JSONObject jSONObject;
            // try-with-resources closes the asset stream once the whole text has been read.
            try (InputStream open = context.getAssets().open("color_names.json", AssetManager.ACCESS_STREAMING)) {
                jSONObject = new JSONObject(TextStreamsKt.readText(new InputStreamReader(open, Charsets.UTF_8)));
            }
            // Keys are hex colour codes without '#', values are the colour names.
            JSONArray names = jSONObject.names();
            // names() is null for an empty object, which yields an empty array.
            if (names != null) {
                int length = names.length();
                NamedColor[] namedColorArr2 = new NamedColor[length];
                for (int i = 0; i < length; i++) {
                    // For example a key "ff0000" becomes "#ff0000" and parses to opaque red; a key
                    // that is not valid hex makes parseColor throw IllegalArgumentException.
                    int parseColor = Color.parseColor("#" + names.getString(i));
                    String string = jSONObject.getString(names.getString(i));
                    namedColorArr2[i] = new NamedColor(parseColor, string);
                }
                namedColorArr = namedColorArr2;
            } else {
                namedColorArr = new NamedColor[0];
            }
            this.colors = namedColorArr;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
