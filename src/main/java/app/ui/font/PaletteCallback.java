/*
 * Observer callbacks for the chart text tool, chosen by kind. Kind 0 passes a palette index to
 * selectPage. Kinds 1, 2 and 3 react to changes of the chart, the text and the selected index by
 * scheduling redrawTask on the fragment's handler, and kind 1 first snapshots the chart. Each
 * returns Unit.a.
 */
package app.ui.font;

import T5.Unit;

import android.app.Activity;
import android.os.Handler;

import app.knit.chart.Chart2;

import b5.x_2;

import f6.c_2;

import g6.Intrinsics;

import java.util.Arrays;

public final class PaletteCallback implements c_2 {
	public final int kind;
	public final ChartEditorFragment fragment;

	public PaletteCallback(ChartEditorFragment fragment, int kind1) {
		kind = kind1;
		this.fragment = fragment;
	}

	@Override
	public final Object i(Object value) {
		switch (kind) {
		case 0: {
			int index = (Integer) value;
			fragment.getViewModel().selectPage(index);
			return Unit.a;
		}
		case 1: {
			Chart2 chart = (Chart2) value;
			ChartEditorFragment editor = this.fragment;
			PaletteModel paletteModel = editor.getViewModel3();
			byte[] content = chart.content;
			// A separate array, so renderText can restore the chart from it after painting into
			// chart.content.
			byte[] copy = Arrays.copyOf(content, content.length);
			Intrinsics.d(copy, "copyOf(...)");
			paletteModel.chartBytes = copy;
			Handler handler = editor.handler;
			x_2 redrawTask = editor.redrawTask;
			// Removing before posting leaves at most one pending redraw, so a burst of changes
			// redraws once.
			handler.removeCallbacks(redrawTask);
			handler.post(redrawTask);
			Activity activity = editor.y();
			if (activity != null) {
				// Rebuilding the menu reevaluates, for the new chart, the enabled state set in S.
				activity.invalidateOptionsMenu();
			}

			return Unit.a;
		}
		case 2: {
			ChartText text = (ChartText) value;
			ChartEditorFragment editor = this.fragment;
			Handler handler = editor.handler;
			x_2 redrawTask = editor.redrawTask;
			handler.removeCallbacks(redrawTask);
			handler.post(redrawTask);
			return Unit.a;
		}
		default: {
			Integer index = (Integer) value;
			ChartEditorFragment editor = this.fragment;
			Handler handler = editor.handler;
			x_2 redrawTask = editor.redrawTask;
			handler.removeCallbacks(redrawTask);
			handler.post(redrawTask);
			return Unit.a;
		}
		}
	}
}
