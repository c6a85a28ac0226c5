/*
 * Maps a ChartText to a copy whose textSize is parsed from the held text, with mask 27 keeping
 * every other field. For example "12" gives size 12, while "60" or "0" give 1.
 */
package app.ui.font;

import android.text.Editable;

import f6.c_2;

import g6.Intrinsics;

public final class FontSizeUpdater implements c_2 {
   public final Editable text;

   public FontSizeUpdater(Editable text) {
      this.text = text;
   }

   @Override
   public final Object i(Object value) {
      ChartText chart = (ChartText)value;
      Intrinsics.e(chart, "chart");
      Integer integer = o6.k.U(String.valueOf(this.text));
      // Sizes outside 1..48 fall back to 1.
      if (integer == null || 1 > integer || integer >= 49) {
         integer = 1;
      }
      return ChartText.copy(chart, null, null, integer, null, 0, 27);
   }
}
