/*
 * Turns an (index, palette) pair into a display resource for the palette element at that index,
 * using the stored Application. Type 0 gives the element's symbol name, but only for a
 * NamedElement. Any other type gives a state drawable for any element kind. Both branches return
 * null when the index or the palette is missing.
 */
package app.editor2;

import android.app.Application;
import android.graphics.drawable.Drawable;

import app.knit.chart.NamedElement;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.VelberelHelpersKt;
import core.KeyValue;
import functions.Function1;
import runtime.Intrinsics;

public final class ElementResourceMapper implements Function1 {
  public final int type;
  public final Application application;

  public ElementResourceMapper(Application application, int i) {
    this.type = i;
    this.application = application;
  }

  @Override
  public final Object invoke(Object obj) {
    Application application = this.application;
    KeyValue od = (KeyValue) obj;
    // type is fixed at construction, so one mapper always yields names or always yields drawables.
    switch (type) {
      case 0: {
          Intrinsics.checkNotNullParameter(od, "<destruct>");
          Integer index = (Integer) od.key;
          Palette2 palette = (Palette2) od.value;
          String name = null;
          // A null index, a null palette, or an element that is not a NamedElement all leave name
          // null.
          if (index != null && palette != null) {
             PaletteElement2 element = palette.getElement(index.intValue());
             NamedElement named = null;
             if (element instanceof NamedElement) {
                named = (NamedElement) element;
             }
             if (named != null) {
                name = VelberelHelpersKt.symbolName(named, application);
             }
          }
          return name;
      }
      default: {
          Intrinsics.checkNotNullParameter(od, "<destruct>");
          Integer index = (Integer) od.key;
          Palette2 palette = (Palette2) od.value;
          Drawable drawable = null;
          // Here every element kind gets a drawable; only a null index, a null palette or a null
          // element from getElement leaves it null.
          if (index != null && palette != null) {
             PaletteElement2 element = palette.getElement(index.intValue());
             if (element != null) {
                drawable = VelberelHelpersKt.toStateDrawable(element, application);
             }
          }
          return drawable;
      }
    }
  }
}
