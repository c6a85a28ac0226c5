/*
 * Runs a chart tool that paints a line of text onto a chart and lets the user commit it. The text
 * settings live in PaletteModel.textState, and the chart's content before any text is kept in
 * PaletteModel.chartBytes. Observers set up in T post redrawTask whenever the chart, the text or
 * the selected index changes. renderText copies chartBytes back into the chart, rasterises the
 * text into chartBitmap and writes the covered cells, recording them in dirtyRect, which
 * onDrawChart outlines. applyText and b0 push the prior chart onto the undo stack; a0 and b0
 * attach and detach this fragment's chart view hooks.
 */
package app.ui.font;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.C_2;

import app.editor2.ChartOffsetTracker;
import app.chart.ui.ChartDrawer;
import app.editor2.ChartEditorFragment2;
import app.editor2.EditorViewModel;
import app.knit.chart.Chart2;
import app.knit.chart.Palette2;
import app.knit.chart.PaletteElement2;
import app.shared.MultiHolder;
import app.velberel.ui.ForwardingWrapper;
import app.ui.binding.ElementSelectorBinding;

import b5.x_2;

import com.landanor.velberel.widget.ChartEditorView;

import f2.j0_2;

import g6.Intrinsics;
import g6.v_2;

import L3.o_2;

import Y1.m_2;

import java.util.ArrayDeque;
import java.util.List;
import java.util.ListIterator;

import p.t0_2;

public class ChartEditorFragment extends ChartEditorFragment2 implements ChartDrawer {
	/**
	 * Scratch bitmap the text is drawn into; kept between renders and replaced only when too
	 * small, with the old one recycled.
	 */
	public Bitmap chartBitmap;
	/**
	 * Main-thread handler on which PaletteCallback reposts redrawTask.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final x_2 redrawTask = new x_2(24, ChartEditorFragment.this);
	/**
	 * Inclusive cell bounds of the last rendered text; left and top at Integer.MAX_VALUE mark it
	 * empty, which is also its start value.
	 */
	public final Rect dirtyRect = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
	public ElementSelectorBinding binding;
	/**
	 * Lazily provides the PaletteModel returned by getViewModel3, using DependencyLookup suppliers
	 * of kinds 0, 2 and 1.
	 */
	public final o_2 viewModelLazy$delegate = new o_2(v_2.a(PaletteModel.class),
			new DependencyLookup(this, 0), new DependencyLookup(this, 2), new DependencyLookup(this, 1));

	@Override
	public final void R(Bundle savedInstanceState) {
		super.R(savedInstanceState);
		H2.h transition = new H2.h();

		x().g = transition;
		transition = new H2.h();

		x().i = transition;
		this.l0();
	}

	@Override
	public final void S(Menu menu, MenuInflater inflater) {
		Intrinsics.e(menu, "menu");
		Intrinsics.e(inflater, "inflater");
		inflater.inflate(2131623940, menu);
		MenuItem item;
		// Enabled only when the chart state holds a chart whose isPlainKnit is true; with no chart
		// it stays disabled. PaletteCallback kind 1 calls invalidateOptionsMenu on chart changes
		// so this check runs again.
		item = menu.findItem(2131296788);
		if (item != null) {
			boolean enabled;
			Chart2 value = (Chart2) this.getViewModel().chartState.d();
			if (value != null) {
				enabled = value.isPlainKnit();
			} else {
				enabled = false;
			}
			item.setEnabled(enabled);
		}
	}

	@Override
	public final View T(LayoutInflater inflater, ViewGroup container) {
		Intrinsics.e(inflater, "inflater");
		DataBinderMapperImpl mapper = Y1.e_2.a;
		View root = inflater.inflate(2131492959, container, false);

		ElementSelectorBinding view;
		// Each later step rereads binding and, if it is null, calls Intrinsics.j and throws.
		binding = (ElementSelectorBinding) Y1.e_2.a.b(root, 2131492959);
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		view.q(this.H());
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		view.setModel(getViewModel());
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		view.setPaletteModel(this.getViewModel3());
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		view.setColorAdapter(
				new FontSpinnerAdapter(this.h0(), this.H(), this.getViewModel3().fonts));
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		// Kind 0 is the swatch action; kind 1, set on closeButton below, commits the text.
		ButtonClickListener chartClick = new ButtonClickListener(this, 0);

		view.colorSwatch.setOnClickListener(chartClick);
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		PaletteCallback chartCallback = new PaletteCallback(ChartEditorFragment.this, 0);

		view.paletteSelector.setOnPaletteElementSelected(chartCallback);
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		TextView textToPaint = view.textToPaint;
		Intrinsics.d(textToPaint, "textToPaint");
		// Kind 0 replaces only the text in textState on each edit; kind 1 on fontSize below
		// updates the size.
		textToPaint.addTextChangedListener(new ChartTextWatcher(0, this));
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		OrientationListener chartListener = new OrientationListener(ChartEditorFragment.this);

		view.radioGroup.setOnCheckedChangeListener(chartListener);
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		t0_2 bindingAdapter = new t0_2(1, ChartEditorFragment.this);

		view.paletteSpinner.setOnItemSelectedListener(bindingAdapter);
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		TextView fontSize = view.fontSize;
		Intrinsics.d(fontSize, "fontSize");
		fontSize.addTextChangedListener(new ChartTextWatcher(1, this));
		view = binding;
		if (view == null) {
			Intrinsics.j("binding");
			throw null;
		}

		ButtonClickListener handler = new ButtonClickListener(this, 1);

		view.closeButton.setOnClickListener(handler);
		// All three observers post redrawTask; the chart observer first snapshots the chart into
		// chartBytes, which renderText needs before it draws anything.
		EditorViewModel viewModel = this.getViewModel();
		j0_2 owner = this.H();
		PaletteCallback chartObserver = new PaletteCallback(ChartEditorFragment.this, 1);

		viewModel.chartState.e(owner, new ForwardingWrapper(chartObserver, 6));
		C_2 vm2 = this.getViewModel3().textState;
		owner = this.H();
		PaletteCallback textObserver = new PaletteCallback(ChartEditorFragment.this, 2);

		vm2.e(owner, new ForwardingWrapper(textObserver, 6));
		vm2 = this.getViewModel().selectedIndex;
		owner = this.H();
		PaletteCallback indexObserver = new PaletteCallback(ChartEditorFragment.this, 3);

		vm2.e(owner, new ForwardingWrapper(indexObserver, 6));
		ElementSelectorBinding rootBinding = binding;
		if (rootBinding == null) {
			Intrinsics.j("binding");
			throw null;
		}

		View rootView = rootBinding.e;
		Intrinsics.d(rootView, "getRoot(...)");
		return rootView;
	}

	@Override
	public final boolean X(MenuItem item) {
		Intrinsics.e(item, "item");
		switch (item.getItemId()) {
			case 2131296404: {
				Chart2 obj = (Chart2) this.getViewModel().chartState.d();
				if (obj != null) {
					// Copies the snapshot back over the chart's content first, so the settings
					// receive the chart without text painted since the snapshot.
					byte[] byteArr = this.getViewModel3().chartBytes;
					if (byteArr != null) {
						kotlin.collections.ArraysKt.copyInto(byteArr, obj.content, 0, 0, byteArr.length);
					}
				}

				this.openSettings(obj);
				return true;
			}
			case 2131296415: {
				this.closeTool();
				return true;
			}
			case 2131296525: {
				this.exportImage();
				return true;
			}
			case 2131296788: {
				this.convertChart();
				return true;
			}
			case 2131296972: {
				this.getViewModel().undo();
				return true;
			}
		}

		return false;
	}

	@Override
	public final void a0() {
		super.a0();
		// Installs chartDao as touch and change listener and this fragment as over-painter, so the
		// view calls onDrawChart; b0 removes them again.
		ChartEditorView view = this.chartView;
		if (view != null) {
			ChartOffsetTracker obj = this.getViewModel3().chartDao;
			obj.getClass();
			view.setOnChartTouchListener(obj);
			view.setOnChartChangedListener(obj);
			view.setChartOverPainter(this);
		}

	}

	@Override
	public final void b0() {
		MultiHolder undoHistory = this.getViewModel().undoHistory;

		undoHistory.getClass();
		// previous is captured before the chart is restored, so the undo stack receives the chart
		// as it stood, painted text included.
		Chart2 previous = ((Chart2) undoHistory.tertiary).duplicate();
		Chart2 chart = (Chart2) undoHistory.tertiary;
		Intrinsics.e(chart, "chart");
		// Restoring chartBytes drops any text that was previewed but not committed with applyText.
		byte[] chartBytes = this.getViewModel3().chartBytes;
		if (chartBytes != null) {
			kotlin.collections.ArraysKt.copyInto(chartBytes, chart.content, 0, 0, chartBytes.length);
		}

		undoHistory.tertiary = chart;
		undoHistory.drawAll();
		ArrayDeque stack = (ArrayDeque) undoHistory.undoStack;
		if (!previous.equals(stack.peek())) {
			stack.push(previous);
		}

		ChartEditorView view = this.chartView;
		if (view != null) {
			ChartOffsetTracker listener = this.getViewModel3().chartDao;
			listener.getClass();
			// Each hook is cleared only if it is still the one a0 installed, leaving any listener
			// set meanwhile in place.
			if (view.getOnChartTouchListener() == listener) {
				view.setOnChartTouchListener(null);
			}

			if (view.getOnChartChangedListener() == listener) {
				view.setOnChartChangedListener(null);
			}

			if (view.getChartOverPainter() == this) {
				view.setChartOverPainter(null);
			}
		}

		super.b0();
	}

	// Outlines the cells covered by the rendered text.
	@Override
	public final void onDrawChart(ChartEditorView chartView, Canvas canvas) {
		Rect bounds = this.dirtyRect;
		// Left or top at Integer.MAX_VALUE means no cell was written, so nothing is outlined.
		if (bounds.left == Integer.MAX_VALUE || bounds.top == Integer.MAX_VALUE) {
			bounds = null;
		}
		if (bounds == null) {
			return;
		}

		Paint paint = new Paint();
		paint.setStrokeWidth(this.E().getDimension(2131165267));
		paint.setColor(-1);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeMiter(0.5F);
		paint.setShadowLayer(this.E().getDimension(2131165267), 0.0F, 0.0F, G1.g_2.b(this.h0(), 2131099701));
		RectF cell = new RectF();
		// Only the top-left cell's bounds are read; the outline scales that cell's size by the
		// cell count.
		chartView.getCellBounds(cell, bounds.left, bounds.top);
		float left = cell.left;
		float top = cell.top;
		// dirtyRect's right and bottom are inclusive cells, hence the + 1: left 3 and right 5 give
		// width() 2 but an outline three cells wide.
		float right = cell.width() * (bounds.width() + 1) + left;
		float top1 = cell.top;
		canvas.drawRect(left, top, right, cell.height() * (bounds.height() + 1) + top1, paint);
	}

	@Override
	public final void applyText() {
		MultiHolder undoHistory = this.getViewModel().undoHistory;
		undoHistory.getClass();
		// renderText paints the text onto undoHistory's chart, and the copy taken here goes onto
		// the undo stack unless it matches the top.
		Chart2 previous = ((Chart2) undoHistory.tertiary).duplicate();
		Chart2 chart = (Chart2) undoHistory.tertiary;
		Intrinsics.e(chart, "chart");
		this.renderText(chart);
		undoHistory.tertiary = chart;
		undoHistory.drawAll();
		ArrayDeque stack = (ArrayDeque) undoHistory.undoStack;
		if (!previous.equals(stack.peek())) {
			stack.push(previous);
		}

		C_2 textState = this.getViewModel3().textState;
		ChartText current = (ChartText) textState.d();
		if (current == null) {
			current = new ChartText("", Typeface.DEFAULT, 14, new Point(0, 0), 1);
		}

		// After committing, the text is emptied and the location reset; mask 22 keeps typeface,
		// size and orientation.
		ChartText cleared = ChartText.copy(current, "", null, 0, new Point(0, 0), 0, 22);
		if (!Intrinsics.a(cleared, current)) {
			textState.k(cleared);
		}
	}

	// If the selected element spans several stitches, selects the last single-stitch element.
	@Override
	public final void selectSingleElement() {
		Palette2 palette = (Palette2) this.getViewModel().previewState.d();
		if (palette != null) {
			Integer selected = (Integer) this.getViewModel().selectedIndex.d();
			if (selected != null) {
				PaletteElement2 element = palette.getElement(selected);
				if (element != null && element.getCount() > 1) {
					// foundIndex stays -1 when no element has count 1, and that -1 is still passed
					// to selectPage.
					int foundIndex = -1;
					EditorViewModel viewModel = this.getViewModel();
					List elements = kotlin.collections.ArraysKt.toList(palette.elements);
					// Starting at size walks from the last element; after previous(), nextIndex()
					// is the index just returned. With counts [1, 1, 2] and index 2 selected, the
					// scan passes index 2 and stops at index 1.
					ListIterator i = elements.listIterator(elements.size());

					while (i.hasPrevious()) {
						if (((PaletteElement2) i.previous()).getCount() == 1) {
							foundIndex = i.nextIndex();
							break;
						}
					}

					viewModel.selectPage(foundIndex);
				}
			}
		}
	}

	/** The text tool's clear item (action_clear): clears the chart, as in the paint tool. */
	public final void closeTool() {
		clearChart();
	}

	/** The text tool's preview item (action_preview): previews the chart, as in the paint tool. */
	public final void convertChart() {
		previewChart();
	}

	public final PaletteModel getViewModel3() {
		return (PaletteModel) this.viewModelLazy$delegate.getValue();
	}

	// Restores the saved chart bytes and paints the current text onto the chart.
	public final void renderText(Chart2 chart) {
		// Nothing happens when the chart, the text state or chartBytes is null; the chart is then
		// left as it is.
		if (chart != null) {
			ChartText chartText = (ChartText) this.getViewModel3().textState.d();
			if (chartText != null) {
				Integer selected = (Integer) this.getViewModel().selectedIndex.d();
				// Without a selected index the text is written with colour index 1.
				int colorIndex = selected != null ? selected.intValue() : 1;
				float textSize = (float) chartText.textSize;

				byte[] chartBytes = this.getViewModel3().chartBytes;
				if (chartBytes != null) {
					// Copying the snapshot back first makes each render start from the chart
					// without text, so earlier previews don't pile up as the text changes.
					kotlin.collections.ArraysKt.copyInto(chartBytes, chart.content, 0, 0, chartBytes.length);
					String text = chartText.text;
					boolean blank = o6.d_2.e0(text);
					Rect dirtyRect = this.dirtyRect;
					// If e0 is true for the text, no pixels are written: the dirty area is emptied
					// and the view redrawn over the restored chart.
					if (blank) {
						dirtyRect.set(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
						ChartEditorView view = this.chartView;
						if (view != null) {
							view.invalidate();
							return;
						}
					} else {
						Paint paint = new Paint();
						// Opaque black with anti-aliasing off; the scan below counts any non-zero
						// pixel as a covered cell.
						paint.setColor(-16777216);
						paint.setTypeface(chartText.typeface);
						paint.setTextSize(textSize);
						paint.setTextAlign(Paint.Align.LEFT);
						paint.setAntiAlias(false);
						Rect bounds = new Rect();
						// getTextBounds measures relative to the baseline, so top is negative for
						// glyphs above it; right is then widened by one column.
						paint.getTextBounds(text, 0, text.length(), bounds);
						++bounds.right;
						Bitmap bitmap = this.chartBitmap;
						if (bitmap != null) {
							// A kept bitmap may be larger than the text; only a smaller one is
							// replaced, by one of exactly the text's size.
							if (bitmap.getWidth() < bounds.width() || bitmap.getHeight() < bounds.height()) {
								bitmap = null;
							}
							if (bitmap == null) {
								bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
								Intrinsics.d(bitmap, "createBitmap(...)");
							}
						} else {
							bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
							Intrinsics.d(bitmap, "createBitmap(...)");
						}

						// A replaced bitmap is recycled once chartBitmap points at the new one.
						Bitmap oldBitmap = this.chartBitmap;
						if (oldBitmap != bitmap) {
							if (oldBitmap != null) {
								oldBitmap.recycle();
							}

							this.chartBitmap = bitmap;
						}

						// Clearing is needed because a reused bitmap still holds the previous
						// text's pixels.
						bitmap.eraseColor(0);
						// Drawing at y = -bounds.top puts the top of the glyphs on row 0; with top
						// -10 the baseline sits on row 10.
						new Canvas(bitmap).drawText(text, 0.0F, -(float) bounds.top, paint);
						int width = bounds.width();
						int height = bounds.height();
						// Reset before the scan, so the rect ends as the bounds of cells written
						// in this pass only.
						dirtyRect.set(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
						// Only the width by height area of the text is scanned, so pixels beyond
						// it in a larger reused bitmap are ignored.
						for (int row = 0; row < height; row++) {
							for (int column = 0; column < width; column++) {
								if (bitmap.getPixel(column, row) != 0) {
									Point location = chartText.location;
									int orientation = chartText.orientation;
									// When rotated, x is height - 1 - row and y is column. For
									// example, with height 10, pixel (column 2, row 0) lands at
									// offset (9, 2).
									int x = location.x + (orientation == 1 ? column : height - 1 - row);
									// Orientation 1 keeps the text upright; any other value uses
									// the rotated mapping.
									int y = location.y + (orientation == 1 ? row : column);
									// Cells outside the chart are dropped and don't grow
									// dirtyRect.
									if (x >= 0 && x < chart.width && y >= 0 && y < chart.height) {
										if (dirtyRect.left > x) {
											dirtyRect.left = x;
										}

										if (dirtyRect.top > y) {
											dirtyRect.top = y;
										}

										if (dirtyRect.right < x) {
											dirtyRect.right = x;
										}

										if (dirtyRect.bottom < y) {
											dirtyRect.bottom = y;
										}

										// The colour index is cast to a byte, so values above 127
										// wrap to negative.
										chart.setPixel(x, y, (byte) colorIndex);
									}
								}
							}
						}

						ChartEditorView view = this.chartView;
						if (view != null) {
							view.invalidate();
						}
					}
				}
			}
		}
	}
}
