/*
 * Holds the settings of the text to paint, namely the string, typeface, size, chart location and
 * orientation, as an immutable value compared field by field. copy builds a changed instance,
 * taking each field flagged in mask from the source and the rest from its arguments, which is how
 * the edits in this package replace one or two fields.
 */
package app.ui.font;

import android.graphics.Point;
import android.graphics.Typeface;

import g6.Intrinsics;

public final class ChartText {
   public final String text;
   public final Typeface typeface;
   public final int textSize;
   public final Point location;
   public final int orientation;

   public ChartText(String text, Typeface typeface, int textSize, Point location, int orientation) {
      Intrinsics.e(typeface, "typeface");
      this.text = text;
      this.typeface = typeface;
      this.textSize = textSize;
      this.location = location;
      this.orientation = orientation;
   }

   // Each set bit of mask takes that field from source instead of the given argument.
   public static ChartText copy(ChartText source, String text, Typeface typeface, int textSize, Point location, int orientation, int mask) {
      // Masks used here: 30 replaces only text, 15 only orientation, 27 only textSize, and 22 both
      // text and location; for 22 = 16 + 4 + 2, typeface, size and orientation come from source.
      if ((mask & 1) != 0) {
         text = source.text;
      }

      if ((mask & 2) != 0) {
         typeface = source.typeface;
      }

      if ((mask & 4) != 0) {
         textSize = source.textSize;
      }

      if ((mask & 8) != 0) {
         location = source.location;
      }

      if ((mask & 16) != 0) {
         orientation = source.orientation;
      }

      source.getClass();
      // Callers pass a null typeface with bit 2 set, so the source's typeface is what reaches this
      // check.
      Intrinsics.e(typeface, "typeface");
      return new ChartText(text, typeface, textSize, location, orientation);
   }

   @Override
   public final boolean equals(Object other) {
      // Equal means all five fields match; callers rely on this to skip setting textState when a
      // copy changes nothing.
      if (this == other) {
         return true;
      } else if (!(other instanceof ChartText)) {
         return false;
      } else {
         ChartText that = (ChartText)other;
         if (!Intrinsics.a(this.text, that.text)) {
            return false;
         } else if (!Intrinsics.a(this.typeface, that.typeface)) {
            return false;
         } else if (this.textSize != that.textSize) {
            return false;
         } else if (!Intrinsics.a(this.location, that.location)) {
            return false;
         } else {
            return this.orientation == that.orientation;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines text, typeface, textSize, location and orientation in that order with factor 31,
      // covering the same fields equals compares.
      return (this.location.hashCode() + ((this.typeface.hashCode() + this.text.hashCode() * 31) * 31 + this.textSize) * 31) * 31 + this.orientation;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChartText(text=");
      builder.append(this.text);
      builder.append(", typeface=");
      builder.append(this.typeface);
      builder.append(", textSize=");
      builder.append(this.textSize);
      builder.append(", location=");
      builder.append(this.location);
      builder.append(", orientation=");
      return builder.append(this.orientation).append(")").toString();
   }
}
