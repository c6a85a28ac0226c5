/*
 * Edits one colour through a colour wheel, a hex text field and a brightness gradient bar, with a
 * preview swatch. onCreateView binds the views and finds the nearest PaletteElementAction among
 * the parent fragments or the host activity. onResume then pushes the view model's selected colour
 * into every control through updateColor. updateColor clears notifyEnabled while it changes the
 * views and restores it in a finally block, so the flag is false exactly while controls are set
 * from code. A menu item opens the camera capture activity through the launcher registered in
 * onCreate.
 */
package app.palette;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.actions.ActionFunction;
import app.activity.HostActivity;
import app.chart.ui.ClickActionHandler;
import app.ui.font.ChartTextWatcher;
import app.color.ColorFormat;
import app.fragment.BaseFragment;
import app.fragment.ResultContract;
import app.fragment.ResultLauncher;
import app.indicator.ColorSeekBarBase;
import app.export.ActivityResultHandler;
import app.runtime.ClassRefs;
import app.settings.ChartEditLambda;
import app.velberel.ui.ChartClickHandler;
import app.viewmodel.LazyValue;

import com.github.antonpopoff.colorwheel.ColorWheel;
import com.landanor.velberel.R;
import com.landanor.velberel.camera.CaptureColorActivity;
import com.landanor.velberel.widget.ShapedImageView;

public final class ColorEditorFragment extends BaseFragment {

	public final LazyValue viewModel = new LazyValue(
			ClassRefs.of(SelectedColorViewModel.class),
			new HexFragmentLambda(this, 0),
			new HexFragmentLambda(this, 2),
			new HexFragmentLambda(this, 1)
	);

	public ColorWheel colorWheel;
	public EditText hexCode;
	public ColorSeekBarBase gradientSeekBar;
	public ShapedImageView colorPreview;

	public ShapedImageView resetToWhite;
	public Button actionButton;

	/**
	 * Created in onCreate, so it exists before the menu item that launches it can be chosen.
	 */
	public ResultLauncher colorCapture;
	/**
	 * False only while updateColor is setting controls from code.
	 */
	public boolean notifyEnabled = true;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		enableOptionsMenu();

		colorCapture = (ResultLauncher) registerForResult(
				new ActivityResultHandler(2, this),
				new ResultContract(4)
		);
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.color_editor_fragment, menu);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.color_capture_camera) {
			ResultLauncher colorCapture = this.colorCapture;
			int captureColor = CaptureColorActivity.DEFAULT_RESULT_COLOR;
			colorCapture.launch(new Intent(requireContext(), CaptureColorActivity.class));
			return true;
		}
		return false;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
		BaseBundle arguments = this.arguments;
		// A "layout" argument overrides the default layout; without an arguments bundle the
		// standard editor layout is inflated.
		View onCreateView = inflater.inflate(
				arguments != null ? arguments.getInt("layout") : R.layout.fragment_editor_color,
				parent, false);

		// Walk up the parent fragments, then the activity, to find the PaletteElementAction
		androidx.fragment.app.Fragment parentFragment = getParentFragment();
		Object parentAction = parentFragment;
		for (; ; parentFragment = parentFragment.getParentFragment(), parentAction = parentFragment) {
			if (parentAction == null) {
				HostActivity activity = getHostActivity();
				parentAction = activity instanceof PaletteElementAction ? activity : null;
				break;
			} else if (parentAction instanceof PaletteElementAction) {
				break;
			}
		}
		// The nearest ancestor fragment implementing PaletteElementAction wins, and the host
		// activity is tried only after the chain of parents ends in null. Finding none is fatal,
		// before any view is bound.
		PaletteElementAction action = (PaletteElementAction) parentAction;
		if (action == null) {
			throw new IllegalStateException("ColorElementEditorFragment created without a parent PaletteElementAction");
		}

		colorWheel = onCreateView.findViewById(R.id.colorWheel);
		hexCode = onCreateView.findViewById(R.id.hexCodeView);
		gradientSeekBar = onCreateView.findViewById(R.id.gradientSeekBar);
		colorPreview = onCreateView.findViewById(R.id.colorPreview);
		resetToWhite = onCreateView.findViewById(R.id.resetToWhite);
		actionButton = onCreateView.findViewById(R.id.actionButton);

		colorPreview.applyShape();
		resetToWhite.applyShape();

		colorWheel.setColorChangeListener(new ActionFunction(18, this));
		// -1 is 0xFFFFFFFF, so the wheel starts on opaque white, the same colour onResume falls
		// back to.
		colorWheel.setRgb(-1);

		gradientSeekBar.setEndColor(0xFF000000);
		gradientSeekBar.setOffset(0);
		gradientSeekBar.setColorChangeListener(new ChartEditLambda(8, this));

		// The title labels the button; with no title the button is hidden, though its click
		// listener is still attached.
		if (action.getEditorTitle() != null) {
			actionButton.setText(action.getEditorTitle());
		} else {
			actionButton.setVisibility(View.GONE);
		}

		actionButton.setOnClickListener(new ClickActionHandler(4, action, this));
		resetToWhite.setOnClickListener(new ChartClickHandler(14, this));

		hexCode.setOnEditorActionListener(new HexEditorActionListener(this, onCreateView));
		hexCode.addTextChangedListener(new ChartTextWatcher(2, this));

		return onCreateView;
	}

	@Override
	public final void onResume() {
		super.onResume();

		Integer rgb = (Integer) getViewModel().selectedColor.getValue();
		// 0b1110 sets the wheel, gradient bar and hex field; a missing selection shows white.
		updateColor(this, rgb == null ? 0xFFFFFFFF : rgb, 0b1110);
	}

	public final SelectedColorViewModel getViewModel() {
		return (SelectedColorViewModel) viewModel.getValue();
	}

	/**
	 * Only bits 0b0010 (wheel), 0b0100 (gradient bar) and 0b1000 (hex field) are read, and the
	 * preview is redrawn on every call. For example, flags 0b0110 update the wheel and bar but
	 * leave the hex text as it is.
	 */
	public static void updateColor(
			ColorEditorFragment fragment, int rgb,
			int flags
	) {
		final boolean setColorWheel = (flags & 0b0010) != 0;
		final boolean setGradientSeekBars = (flags & 0b0100) != 0;
		final boolean setHexCode = (flags & 0b1000) != 0;

		fragment.notifyEnabled = false;
		try {
			// fully opaque version of the color
			final int argb = rgb | 0xFF000000;

			// Example: rgb 0x336699 becomes 0xFF336699; any alpha in rgb is overridden, so the
			// preview never shows transparency.
			fragment.colorPreview.setImageDrawable(new ColorDrawable(argb));

			if (setColorWheel) {
				fragment.colorWheel.setRgb(argb);
			}

			if (setGradientSeekBars) {
				// The bar runs from the colour at full brightness down to black, so that the thumb
				// at offset 1 - value (below) shows the colour itself, as a wheel pick does.
				float[] fullBrightness = new float[3];
				Color.colorToHSV(argb, fullBrightness);
				fullBrightness[2] = 1f;
				fragment.gradientSeekBar.setStartColor(Color.HSVToColor(fullBrightness));

				float hsv[] = { 0, 0, 0 };
				Color.colorToHSV(argb, hsv);
				// Example: mid grey 0xFF808080 has value 128/255 ≈ 0.502, giving offset ≈ 0.498;
				// black gives offset 1 and white gives 0.
				fragment.gradientSeekBar.setOffset(1 - hsv[2]);
			}

			if (setHexCode) {
				// The hex text is built from rgb as passed, not from the forced-opaque argb.
				fragment.hexCode.setText(ColorFormat.toHex(rgb, false));
			}

		} finally {
			// Restored in finally so an exception from a view setter cannot leave the flag false.
			fragment.notifyEnabled = true;
		}
	}
}
