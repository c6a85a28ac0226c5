/*
 * Three edits driven by two integers, target and position, with type choosing one. Type 0 returns
 * a chart copy whose palette entry at target is replaced by an element of the same kind that
 * carries position. Type 1 moves an item in a list from index target to index position. Any other
 * type copies a ChartText with the point (target, position).
 */
package app.editor2;

import android.graphics.Point;

import app.knit.chart.Chart2;
import app.knit.chart.CutElement;
import app.knit.chart.IndexElement;
import app.knit.chart.NamedElement;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import collections.ArrayUtils;
import com.landanor.velberel.edit.ChartEditorActivity;
import core.Unit;
import errors.NoBranchMatchedException;
import functions.Function1;
import runtime.Intrinsics;
import app.ui.font.ChartText;

import java.util.Collections;
import java.util.List;

public final class ElementMoveCallback implements Function1 {
  public final int type;
  public final int target;
  public final int position;

  /**
   * The parameter order differs from the field order: the third argument is the type.
   */
  public ElementMoveCallback(int i, int i6, int i2) {
    this.type = i2;
    this.target = i;
    this.position = i6;
  }

  @Override
  public final Object invoke(Object obj) {
    int position = this.position;
    int target = this.target;
    switch (type) {
      case 0: {
          Chart2 chart = (Chart2) obj;
          int i = ChartEditorActivity.STABLE;
          Intrinsics.checkNotNullParameter(chart, "chart");
          Palette2 palette = chart.palette;
          // target must be a valid index into the palette's elements, or the array access throws.
          PaletteElement2 element = palette.elements[target];
          PaletteElement2 replacement;
          // Only IndexElement, NamedElement and CutElement are handled; any other element kind
          // throws NoBranchMatchedException, and no chart is returned.
          if (element instanceof IndexElement) {
              replacement = new IndexElement(position);
          } else if (element instanceof NamedElement) {
              replacement = NamedElement.copy((NamedElement) element, position, null, 5);
          } else {
              if (!(element instanceof CutElement)) {
                  throw new NoBranchMatchedException();
              }
              replacement = CutElement.copy((CutElement) element, position, null, 95);
          }
          Palette2 paletteElement22 = new Palette2(ArrayUtils.toMutableList(palette.elements));
          paletteElement22.elements[target] = replacement;
          return Chart2.copy(chart, 0, 0, 0, null, paletteElement22, null, null, null, null, null, 1007);
      }
      case 1: {
          List list = (List) obj;
          Intrinsics.checkNotNullParameter(list, "mutableElements");
          // Adjacent swaps move one item and shift the items between by one place. Example: target
          // 1, position 4 swaps (1,2), (2,3), (3,4), so the item ends at 4 and the old items 2 to
          // 4 move to 1 to 3. Target 4, position 1 swaps (4,3), (3,2), (2,1). Equal indices change
          // nothing. Both indices must lie within the list, or Collections.swap throws.
          if (target < position) {
             do {
                Collections.swap(list, target, target + 1);
                target++;
             } while (target < position);
          } else if (position + 1 <= target) {
             while (true) {
                Collections.swap(list, target, target - 1);
                // The loop stops right after the swap that involves index position, so that last
                // swap leaves the item at position.
                if (target == position + 1) {
                   break;
                }
                target--;
             }
          }
          // The list is changed in place, and the return value carries nothing.
          return Unit.INSTANCE;
      }
      default: {
          ChartText viewState = (ChartText) obj;
          // Here target becomes the x and position the y of the new Point.
          return ChartText.copy(viewState, null, null, 0, new Point(target, position), 0, 23);
      }
    }
  }
}
