/*
 * Keeps chart settings as observable values and builds a resized chart from them. The constructor
 * creates nine backing objects (palette, width, height, offsetX, offsetY, scale, scaled,
 * visibleRect, enabled) and then points each alias field at one of them, so a write through any
 * alias is seen through all of its siblings. resizedChart reads width, height, the direction held
 * in palette, scale and the scaled flag. It then copies the overlapping cells of the stored chart
 * into a new grid and applies the direction and the line offsets. getUpdatedChart is only a second
 * name for that call.
 */
package app.editor2;

import android.graphics.Rect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.knit.chart.Chart2;
import app.knit.chart.RegularLines;
import app.knit.chart.RightToLeft;
import app.knit.chart.WritingDirection;
import runtime.Intrinsics;

public final class ChartViewModel extends ViewModel {
  /**
   * Must be set before resizedChart can return a chart; while it is null, that method returns
   * null.
   */
  public Chart2 chart;
  public final MutableLiveData palette;
  public final MutableLiveData width;
  public final MutableLiveData height;
  public final MutableLiveData offsetX;
  public final MutableLiveData offsetY;
  public final MutableLiveData scale;
  public final MutableLiveData scaled;
  public final Rect visibleRect;
  public final MutableLiveData enabled;

  public ChartViewModel() {
    super();
    // palette starts as RightToLeft and is the value resizedChart reads as the writing direction.
    MutableLiveData direction = new MutableLiveData(RightToLeft.INSTANCE);
    this.palette = direction;
    this.width = new MutableLiveData();
    this.height = new MutableLiveData();
    this.offsetX = new MutableLiveData();
    this.offsetY = new MutableLiveData();
    this.scale = new MutableLiveData();
    // scaled starts false, so until it is set, resizedChart multiplies scale by the height.
    this.scaled = new MutableLiveData(Boolean.FALSE);
    this.visibleRect = new Rect();
    this.enabled = new MutableLiveData(Boolean.TRUE);
    // The same values under the names the settings activity, its fragments and their bindings
    // read them by.
    this.columns = this.width;
    this.startValue = this.width;
    this.maxColumns = this.width;
    this.rows = this.height;
    this.endValue = this.height;
    this.maxRows = this.height;
    this.direction = this.palette;
    this.writingDirection = this.palette;
    this.horizontalLineInterval = this.offsetX;
    this.verticalLineInterval = this.offsetY;
    this.stitchesPerRow = this.scale;
    this.unevenStitches = this.scaled;
    // sizeLimit and bounds share visibleRect, so changing that Rect in place changes both.
    this.sizeLimit = this.visibleRect;
    this.bounds = this.visibleRect;
    this.sizeLimitVisible = this.enabled;
    this.locked = this.enabled;
  }

  public final MutableLiveData columns;
  public final MutableLiveData startValue;
  public final MutableLiveData maxColumns;
  public final MutableLiveData rows;
  public final MutableLiveData endValue;
  public final MutableLiveData maxRows;
  public final MutableLiveData direction;
  public final MutableLiveData writingDirection;
  public final MutableLiveData horizontalLineInterval;
  public final MutableLiveData verticalLineInterval;
  public final MutableLiveData stitchesPerRow;
  public final MutableLiveData unevenStitches;
  public final Rect sizeLimit;
  public final Rect bounds;
  public final MutableLiveData sizeLimitVisible;
  public final MutableLiveData locked;

  /** The chart with the settings applied (resizedChart under the name the activity calls). */
  public final Chart2 getUpdatedChart() {
    return resizedChart();
  }

  /**
   * The LiveData of this model, made with the names the app reads them by (d = getValue, k =
   * setValue, e = observe). These nested types stand for the library's LiveData and
   * MutableLiveData inside this class.
   */
  public static class LiveData extends androidx.lifecycle.F_2 {
    public LiveData() {
      super();
    }

    public LiveData(Object value) {
      super(value);
    }
  }

  /** See {@link LiveData}. */
  public static class MutableLiveData extends LiveData {
    public MutableLiveData() {
      super();
    }

    public MutableLiveData(Object value) {
      super(value);
    }
  }

  public final Chart2 resizedChart() {
    // A missing width or height reads as 0, which later makes the method return null.
    Integer num = (Integer) this.width.d();
    int i = 0;
    int i3 = num != null ? num.intValue() : 0;
    num = (Integer) this.height.d();
    int i5 = num != null ? num.intValue() : 0;
    WritingDirection direction = (WritingDirection) this.palette.d();
    if (direction == null) {
       direction = RightToLeft.INSTANCE;
    }
    // Only an exact Boolean.TRUE counts as scaled; null and false both take the multiplied branch.
    boolean isScaled = Intrinsics.areEqual(this.scaled.d(), Boolean.TRUE);
    LiveData scaleData = this.scale;
    int i2;
    // Example: with height 4 and scale 3, i2 is 3 when scaled and 12 when not, so i6 = max(4, 3) =
    // 4 or max(4, 12) = 12. A null scale gives i2 = 0, so i6 equals the height.
    if (isScaled) {
       num = (Integer) scaleData.d();
       i2 = num != null ? num.intValue() : 0;
    } else {
       num = (Integer) scaleData.d();
       i2 = num != null ? num.intValue() * i5 : 0;
    }
    int i6 = Math.max(i5, i2);
    // A non-positive width or height skips the copy and returns null. i6 is at least the height,
    // so it is positive whenever the height is.
    if (i3 > 0 && i5 > 0 && i6 > 0) {
       Chart2 source = this.chart;
       if (source != null) {
          // The new grid has width times height cells, all 0 until the loop below fills the
          // overlap. Cells outside the old chart stay 0.
          Chart2 resized = Chart2.copy(source, i3, i5, i5, null, null, new byte[i3 * i5], null, null, null, null, 984);
          // Copy the overlapping region row by row into the resized content
          int rows = Math.min(source.height, i5);
          for (int row = 0; row < rows; row++) {
             int sourceWidth = source.width;
             int sourceOffset = row * sourceWidth;
             int targetOffset = row * i3;
             int columns = Math.min(sourceWidth, i3);
             for (int column = 0; column < columns; column++) {
                resized.content[targetOffset + column] = source.content[sourceOffset + column];
             }
          }
          Integer x;
          Integer y;
          // The second copy passes i6, the direction and the two line offsets. A null offsetX or
          // offsetY becomes 0.
          return Chart2.copy(resized, 0, 0, i6, null, null, null, direction,
                  new RegularLines((x = (Integer) this.offsetX.d()) != null ? x.intValue() : 0),
                  new RegularLines((y = (Integer) this.offsetY.d()) != null ? y.intValue() : i), null, 571);
       }
    }
    return null;
  }
}
