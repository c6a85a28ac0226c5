/*
 * Draws a knitting chart onto a Canvas: a palette drawable for each stitch, grid lines whose
 * weight depends on guideline locators, and optional row and column numbers around the chart. The
 * constructor fills defaults from a bitmask, builds one state drawable per palette element and the
 * label and grid paints, and works out preferredSize. draw() insets the target for labels and
 * limits work to the rows and columns inside the clip. It then draws symbols under a clip,
 * followed by the grid and then the labels. labelBounds, contentBounds and clipBounds are scratch
 * rectangles shared by every call, so each draw overwrites what the last one left.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.chart.StitchMarkerEntity;
import app.dialog2.ResourceHelper;
import app.knit.chart.Chart2;
import app.knit.chart.PaletteElement2;
import app.knit.chart.VelberelHelpersKt;
import U5.m_2;
import U5.o_2;
import U5.w_2;

public final class ChartRenderer {
   public final Chart2 chart;
   public final Context context;
   /**
    * Stroke width of ordinary grid lines; scaleY is used for the outer border and for guideline
    * lines.
    */
   public final float scaleX;
   public final float scaleY;
   /**
    * Called with the chart height and the mirrored row plus one, and its result is cast to
    * Boolean. True draws that row line at the heavier scaleY width.
    */
   public final f6.e_2 rowGuideLocator;
   /**
    * Called with the chart width and a stitch position from knittingStyle.stitchIndex; true draws
    * that column line at scaleY.
    */
   public final f6.e_2 colGuideLocator;
   /**
    * Row drawn in the hovered state. The default of -1 matches no row, and the field is not final,
    * so the highlighted row can change between draws.
    */
   public int highlightRow;
   /**
    * Unscaled label text size; null turns off labels, the label insets and the label space in
    * preferredSize.
    */
   public final Integer labelTextSize;
   public final int labelPadding;
   /**
    * When true, or when allSingleCells holds, column lines run the full chart height; otherwise
    * they follow stitch edges row by row.
    */
   public final boolean gridOnTop;
   /**
    * Holds one state drawable per palette element, in palette order. Index 0 is the fallback when
    * a cell's palette index finds no drawable.
    */
   public final ArrayList symbolDrawables;
   public final Paint labelPaint;
   public final Paint gridPaint;
   /**
    * True when every palette element has a count of 1, which includes an empty palette.
    */
   public final boolean allSingleCells;
   /**
    * Text bounds of the widest label, which is the larger of chart width and height written as
    * digits; measureLabel refills it.
    */
   public final Rect labelBounds;
   public final RectF contentBounds;
   public final RectF clipBounds;
   public final Size preferredSize;

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public ChartRenderer(Chart2 chart, Context context, float scaleX, float scaleY, Integer gridColor, f6.e_2 rowGuideLocator, f6.e_2 colGuideLocator, int highlightRow, Integer labelTextSize, int labelPadding, boolean gridOnTop, float cellWidth, float cellHeight, int defaultsMask) {
      // Bits 1 and 2 are never tested, so chart and context are always taken as given. For
      // example, a mask of 0x18 keeps scaleX, sets scaleY to 1 and takes the grid colour from
      // resources.
      if ((defaultsMask & 8) != 0) {
         scaleY = 1.0F;
      }
      if ((defaultsMask & 0x10) != 0) {
         // Without this bit a null gridColor leaves gridPaint null, and drawGrid then draws
         // nothing.
         gridColor = context.getResources().getColor(2131099777);
      }
      if ((defaultsMask & 0x20) != 0) {
         rowGuideLocator = chart.rowGuidelines;
      }
      if ((defaultsMask & 0x40) != 0) {
         colGuideLocator = chart.colGuidelines;
      }
      // The grid-on-top default is read from the "velberel" preferences and is false when the key
      // is unset.
      if ((defaultsMask & 0x400) != 0) {
         SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("velberel", 0);
         gridOnTop = preferences.getBoolean("GridOnTop", false);
      }
      if ((defaultsMask & 0x800) != 0) {
         // cellWidth and cellHeight feed only preferredSize; drawing derives cell size from the
         // bounds it is given.
         cellWidth = context.getResources().getDimension(2131165358);
      }
      if ((defaultsMask & 0x1000) != 0) {
         cellHeight = context.getResources().getDimension(2131165357);
      }
      if ((defaultsMask & 4) != 0) {
         scaleX = 1.0F;
      }
      if ((defaultsMask & 0x80) != 0) {
         highlightRow = -1;
      }
      if ((defaultsMask & 0x100) != 0) {
         labelTextSize = null;
      }
      if ((defaultsMask & 0x200) != 0) {
         labelPadding = 0;
      }

      this.chart = chart;
      this.context = context;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.rowGuideLocator = rowGuideLocator;
      this.colGuideLocator = colGuideLocator;
      this.highlightRow = highlightRow;
      this.labelTextSize = labelTextSize;
      this.labelPadding = labelPadding;
      this.gridOnTop = gridOnTop;
      // Drawables are built in palette order, so a drawable's list index is the palette index the
      // chart stores for a cell.
      List elements = kotlin.collections.ArraysKt.toList(chart.palette.elements);
      ArrayList drawables = new ArrayList<>(o_2.V(elements));

      for (PaletteElement2 element : (Iterable<PaletteElement2>)elements) {
         drawables.add(VelberelHelpersKt.toStateDrawable(element, this.context));
      }

      this.symbolDrawables = drawables;
      Typeface typeface = Typeface.create(Typeface.SANS_SERIF, 0);
      Paint paint;
      // With no label size the label paint stays null. measureLabel and draw treat that as no
      // labels, while insetBounds tests labelTextSize itself.
      if (this.labelTextSize != null) {
         int textSize = this.labelTextSize;
         paint = new Paint();
         paint.setTypeface(typeface);
         paint.setTextSize((float)textSize);
         Resources.Theme theme = this.context.getTheme();
         TypedValue typedValue = ResourceHelper.sharedTypedValue;
         // The label colour comes from the theme's textColor attribute, resolved into a shared
         // TypedValue; draw later replaces its alpha with labelOpacity.
         theme.resolveAttribute(android.R.attr.textColor, typedValue, true);
         paint.setColor(typedValue.data);
         paint.setTextAlign(Paint.Align.CENTER);
         paint.setAntiAlias(true);
      } else {
         paint = null;
      }

      this.labelPaint = paint;
      // A null gridColor means no grid paint and therefore no grid.
      if (gridColor != null) {
         paint = new Paint();
         paint.setAntiAlias(true);
         paint.setStyle(Paint.Style.STROKE);
         paint.setColor(gridColor);
      } else {
         paint = null;
      }

      this.gridPaint = paint;
      boolean singleCells = true;
      List stitches = kotlin.collections.ArraysKt.toList(this.chart.palette.elements);
      // The scan stops at the first element whose count is not 1.
      if (!stitches.isEmpty()) {
         Iterator iterator = stitches.iterator();
         while (iterator.hasNext()) {
            if (((PaletteElement2)iterator.next()).getCount() != 1) {
               singleCells = false;
               break;
            }
         }
      }

      this.allSingleCells = singleCells;
      this.labelBounds = new Rect();
      this.contentBounds = new RectF();
      this.clipBounds = new RectF();
      Paint sizingPaint;
      // Labels add a label box and one padding on each side. For example, cellWidth 10, width 20,
      // a 12x8 label and padding 2 give a width of 200 + 24 + 4 = 228. With height 30 and
      // cellHeight 10 the height is 300 + 16 + 4 = 320.
      if (this.labelTextSize != null && (sizingPaint = this.labelPaint) != null) {
         // The unscaled size is set here because draw rescales this same paint to fit whatever
         // bounds it is given.
         sizingPaint.setTextSize((float)this.labelTextSize);
         this.measureLabel();
         float width = cellWidth * (float)this.chart.width + (float)(this.labelBounds.width() * 2);
         float padding = (float)(this.labelPadding * 2);
         float height = cellHeight * (float)this.chart.height + (float)(this.labelBounds.height() * 2) + padding;
         this.preferredSize = new Size(i6.a_2.L(width + padding), i6.a_2.L(height));
      } else {
         float width = cellWidth * (float)this.chart.width;
         float height = cellHeight * (float)this.chart.height;
         this.preferredSize = new Size(i6.a_2.L(width), i6.a_2.L(height));
      }
   }

   /**
    * Splits chartBounds evenly into chart.width by chart.height cells and writes one cell into
    * destBounds. For example, bounds 200 wide with width 20 put column 3 at 30 to 40.
    */
   public final void cellBounds(int column, int row, RectF chartBounds, RectF destBounds) {
      float cellWidth = chartBounds.width() / this.chart.width;
      float cellHeight = chartBounds.height() / this.chart.height;
      float left = (float)column * cellWidth + chartBounds.left;
      float top = (float)row * cellHeight + chartBounds.top;
      destBounds.set(left, top, left + cellWidth, top + cellHeight);
   }

   /**
    * When labels are on, shrinks each side by the label box plus padding, leaving the area the
    * cells occupy.
    */
   public final void insetBounds(RectF drawBounds, RectF outBounds) {
      outBounds.set(drawBounds);
      if (this.labelTextSize != null) {
         this.measureLabel();
         outBounds.inset((float)this.labelBounds.width() + (float)this.labelPadding, (float)this.labelBounds.height() + (float)this.labelPadding);
      }
   }

   /**
    * Measures the widest possible label so that the space kept for labels is the same on every row
    * and column. With no label paint the bounds stay empty and null is returned.
    */
   public final Paint measureLabel() {
      String labelText = String.valueOf(Math.max(this.chart.width, this.chart.height));
      this.labelBounds.setEmpty();
      Paint paint = this.labelPaint;
      if (paint != null) {
         paint.getTextBounds(labelText, 0, labelText.length(), this.labelBounds);
      }

      return paint;
   }

   /**
    * Callers pass a clip rectangle so that only the visible cells are drawn; labels are still
    * drawn for every row and column.
    */
   public final void draw(Canvas canvas, w_2 markers, RectF bounds, int labelOpacity, RectF clipBounds) {
      if (this.labelTextSize != null && this.labelPaint != null) {
         Paint labelPaint = this.labelPaint;
         // Labels scale with the drawing: the base size is multiplied by the smaller ratio of
         // bounds to preferredSize. Bounds half the preferred width and a third of its height give
         // a third of the size.
         float scale = Math.min(bounds.width() / (float)this.preferredSize.getWidth(), bounds.height() / (float)this.preferredSize.getHeight());
         labelPaint.setTextSize((float)this.labelTextSize * scale);
      }

      this.insetBounds(bounds, this.contentBounds);
      float cellWidth = this.contentBounds.width() / (float)this.chart.width;
      float cellHeight = this.contentBounds.height() / (float)this.chart.height;
      // Bounds too small for a positive cell size draw nothing at all, labels included.
      if (!(cellWidth <= 0.0F) && !(cellHeight <= 0.0F)) {
         RectF visibleBounds = this.clipBounds;
         visibleBounds.set(this.contentBounds);
         // If the clip misses the content, intersect leaves visibleBounds unchanged, so the range
         // is then worked out from the whole content area.
         visibleBounds.intersect(clipBounds);
         int startRow = Math.max((int)((visibleBounds.top - this.contentBounds.top) / cellHeight), 0);
         int startCol = Math.max((int)((visibleBounds.left - this.contentBounds.left) / cellWidth), 0);
         // Two extra rows and columns cover partly visible cells at both edges, capped at the
         // chart size. A visible top of 25 with cellHeight 10 and a visible height of 40 gives
         // rows 2 up to 2 + 4 + 2 = 8.
         int endRow = Math.min(startRow + (int)(visibleBounds.height() / cellHeight) + 2, this.chart.height);
         int endCol = Math.min(startCol + (int)(visibleBounds.width() / cellWidth) + 2, this.chart.width);
         int saveCount = canvas.save();
         // Symbols are clipped to the content area so that drawables cannot spill into the label
         // margins; the clip is restored before the grid and labels.
         canvas.clipRect(this.contentBounds);

         try {
            for(int row = startRow; row < endRow; ++row) {
               int blockIndex = 0;
               float top = this.contentBounds.top + (float)row * cellHeight;
               float bottom = top + cellHeight;
               // Each row call draws every column, not just startCol to endCol. A blockIndex of 0
               // compares marker columns with no offset.
               this.drawSymbols(markers, row, this.contentBounds, cellWidth, top, bottom, canvas, blockIndex);
            }
         } finally {
            canvas.restoreToCount(saveCount);
         }

         // The grid is drawn outside the symbol clip, so strokes lying on the content edge are
         // drawn whole.
         this.drawGrid(canvas, this.contentBounds, startRow, startCol, endRow, endCol, cellWidth, cellHeight, 0, 0);
         Paint labelPaint = this.measureLabel();
         if (labelPaint == null) {
            return;
         }

         // An opacity of 0 skips the labels; any other value becomes the alpha of the label
         // colour.
         if (labelOpacity == 0) {
            return;
         }

         labelPaint.setTextAlign(Paint.Align.CENTER);
         labelPaint.setColor(Color.argb(labelOpacity, Color.red(labelPaint.getColor()), Color.green(labelPaint.getColor()), Color.blue(labelPaint.getColor())));

         // Column numbers come from knittingStyle.stitchIndex and are drawn above the top row and
         // below the bottom row. clipBounds is reused as scratch for each cell, so it no longer
         // holds the visible area afterwards.
         for(int col = 0; col < this.chart.width; ++col) {
            this.cellBounds(col, 0, this.contentBounds, this.clipBounds);
            String text = String.valueOf(this.chart.knittingStyle.stitchIndex(col, this.chart.width, 0));
            float center = this.clipBounds.centerX();
            float top = this.clipBounds.top;
            float y = top - (float)this.labelPadding;
            canvas.drawText(text, center, y, labelPaint);
            // drawText places text on its baseline, so adding the label height and padding to the
            // bottom edge puts the lower numbers clear of the cells.
            canvas.drawText(text, this.clipBounds.centerX(), this.contentBounds.bottom + (float)this.labelBounds.height() + (float)this.labelPadding, labelPaint);
         }

         for(int row = 0; row < this.chart.height; ++row) {
            this.cellBounds(0, row, this.contentBounds, this.clipBounds);
            // Rows are numbered from the bottom, so row 0 at the top shows chart.height and the
            // last row shows 1.
            String text = String.valueOf(this.chart.height - row);
            // Rows that are reversed in the knitting style, tested on the mirrored row, get a
            // right-aligned number on the left side; all other rows get a left-aligned number on
            // the right.
            if (this.chart.knittingStyle.isReversedAt(this.chart.mirrorChartRow(row))) {
               labelPaint.setTextAlign(Paint.Align.RIGHT);
               float x = this.contentBounds.left - (float)this.labelPadding;
               // Adding half the label height to the cell's centre sets the baseline so that the
               // digits sit centred in the row.
               float y = this.clipBounds.centerY() + (float)this.labelBounds.height() * 0.5F;
               canvas.drawText(text, x, y, labelPaint);
            } else {
               labelPaint.setTextAlign(Paint.Align.LEFT);
               float x = this.contentBounds.right + (float)this.labelPadding;
               float y = this.clipBounds.centerY() + (float)this.labelBounds.height() * 0.5F;
               canvas.drawText(text, x, y, labelPaint);
            }
         }
      }

   }

   /**
    * Draws the border, then a row line at the top of each row in the range, then the column lines.
    * Each line uses scaleY when its locator reports a guideline and scaleX otherwise. Without a
    * grid paint nothing is drawn.
    */
   public final void drawGrid(Canvas canvas, RectF bounds, int startRow, int startCol, int endRow, int endCol, float cellWidth, float cellHeight, int blockCol, int blockIndex) {
      Paint gridPaint = this.gridPaint;
      if (gridPaint != null) {
         // The outer border always uses the heavier scaleY width.
         gridPaint.setStrokeWidth(this.scaleY);
         canvas.drawRect(bounds, gridPaint);

         for(int row = startRow; row < endRow; ++row) {
            Integer height = this.chart.height;
            // The locator gets the mirrored row number counted from 1.
            Integer guideRow = this.chart.mirrorRow(row) + 1;
            float strokeWidth = ((Boolean)this.rowGuideLocator.e(height, guideRow)) ? this.scaleY : this.scaleX;
            gridPaint.setStrokeWidth(strokeWidth);
            float x0 = bounds.left;
            float y0 = bounds.top + (float)row * cellHeight;
            float x1 = bounds.right;
            float y1 = y0;
            canvas.drawLine(x0, y0, x1, y1, this.gridPaint);
         }

         if (this.gridOnTop || this.allSingleCells) {
            for(int col = startCol; col < endCol; ++col) {
               // blockCol shifts the stitch position that the locator is given.
               int position = this.chart.knittingStyle.stitchIndex(col, this.chart.width, blockCol);
               float strokeWidth = ((Boolean)this.colGuideLocator.e(this.chart.width, position)) ? this.scaleY : this.scaleX;
               gridPaint.setStrokeWidth(strokeWidth);
               float left = bounds.left + (float)col * cellWidth;
               float x0 = left;
               float y0 = bounds.top;
               float x1 = left;
               float y1 = bounds.bottom;
               canvas.drawLine(x0, y0, x1, y1, this.gridPaint);
            }
         } else {
            // Each row draws a line only at the left edge of each stitch, stepping by stitch
            // count, so no line cuts through a multi-cell stitch.
            for(int rowIndex = startRow; rowIndex < endRow; ++rowIndex) {
               // Stitches are read at blockIndex plus rowIndex, while lines are placed by rowIndex
               // within bounds.
               int row = blockIndex + rowIndex;
               int startCol2 = startCol;
               int colIndex = startCol - 1;
               // A stitch spanning several cells may start left of the visible area.
               if (colIndex >= 0) {
                  // The scan runs leftwards, and the first stitch that reaches past startCol moves
                  // the start to just after that stitch ends. With startCol 5 and a 4-wide stitch
                  // at column 3, the distance is 2 and drawing starts at 5 + 2 = 7.
                  do {
                     int runCount = this.chart.getStitch(colIndex, row).getCount();
                     int distance = startCol - colIndex;
                     if (runCount > 1 && runCount > distance) {
                        startCol2 = startCol + (runCount - distance);
                        break;
                     }
                  } while(--colIndex >= 0);
               }

               for(colIndex = startCol2; colIndex < endCol; colIndex += this.chart.getStitch(colIndex, row).getCount()) {
                  // Unlike the full-height branch, the column is shifted by
                  // knittingStyle.getSign() before it is turned into a locator position.
                  int position = this.chart.knittingStyle.stitchIndex(colIndex + this.chart.knittingStyle.getSign(), this.chart.width, blockCol);
                  float strokeWidth = ((Boolean)this.colGuideLocator.e(this.chart.width, position)) ? this.scaleY : this.scaleX;
                  gridPaint.setStrokeWidth(strokeWidth);
                  float x0 = bounds.left + (float)colIndex * cellWidth;
                  float y0 = bounds.top + (float)rowIndex * cellHeight;
                  canvas.drawLine(x0, y0, x0, y0 + cellHeight, this.gridPaint);
               }
            }
         }
      }

   }

   /**
    * Walks one row from left to right, one stitch at a time, drawing its palette drawable across
    * the stitch's full span. The state is hovered for the highlighted row, checked when a marker
    * matches, and empty otherwise.
    */
   public final void drawSymbols(Set markers, int row, RectF bounds, float cellWidth, float cellTop, float cellBottom, Canvas canvas, int blockIndex) {
      float left = bounds.left;
      int col = 0;

      while(col < this.chart.width) {
         // A null from the lookup falls back to the first drawable, so this needs at least one
         // palette element.
         Drawable card = (Drawable)m_2.f0(this.chart.getPaletteIndex(col, row), this.symbolDrawables);
         if (card == null) {
            card = (Drawable)this.symbolDrawables.get(0);
         }

         int[] state;
         // A row equal to highlightRow gets the hovered state in every cell, ahead of any
         // marker. The default -1 matches no row.
         if (row == this.highlightRow) {
            state = VelberelHelpersKt.HOVERED_STATE;
         } else {
            StitchMarkerEntity marker = null;
            if (markers != null) {
               for (Object element : markers) {
                  StitchMarkerEntity candidate = (StitchMarkerEntity)element;
                  if (candidate.row != row) {
                     continue;
                  }

                  // Marker columns are absolute across blocks: with width 20 and blockIndex 2,
                  // column 5 matches a marker at column 45.
                  int column = this.chart.width * blockIndex + col;
                  if (candidate.column == column) {
                     marker = candidate;
                     break;
                  }
               }
            }

            state = marker != null ? VelberelHelpersKt.CHECKED_STATE : VelberelHelpersKt.EMPTY_STATE;
         }

         card.setState(state);
         PaletteElement2 element = this.chart.getStitch(col, row);
         float right = left + cellWidth * (float)element.getCount();
         // The drawable spans count cells, and left and col both advance by that count, keeping
         // the pixel position and the column in step.
         card.setBounds((int)left, (int)cellTop, (int)right, (int)cellBottom);
         card.draw(canvas);
         left += cellWidth * (float)element.getCount();
         col += element.getCount();
      }

   }

   /** drawSymbols under the name the knitting row view calls: one row, markers checked. */
   public final void drawMarkers(Set markers, int row, RectF bounds, float cellWidth, float cellTop, float cellBottom, Canvas canvas, int blockIndex) {
      this.drawSymbols(markers, row, bounds, cellWidth, cellTop, cellBottom, canvas, blockIndex);
   }

   /** drawGrid under the name the knitting row view calls. */
   public final void drawChart(Canvas canvas, RectF bounds, int startRow, int startCol, int endRow, int endCol, float cellWidth, float cellHeight, int blockCol, int blockIndex) {
      this.drawGrid(canvas, bounds, startRow, startCol, endRow, endCol, cellWidth, cellHeight, blockCol, blockIndex);
   }
}
