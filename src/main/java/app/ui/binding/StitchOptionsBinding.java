/*
 * Abstract base for the stitch-options binding: it holds the views handed in by the subclass
 * constructor plus the presenter and view model that StitchEditorBinding reads in its binding
 * pass. The constructor's parameters come in a different order from the field list, so a subclass
 * must pass views in parameter order. setHost is an alias that forwards to the abstract
 * setPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import Y1.d_2;
import Y1.m_2;
import app.palette.PaletteHost;
import app.palette.PaletteViewModel2;
import com.landanor.velberel.widget.CheckableImageView;
import com.landanor.velberel.widget.ToggleGroup;

public abstract class StitchOptionsBinding extends m_2 {

// locals

  // fields
  public final TextView titleText;
  public final Button actionButton;

  public final ToggleGroup modeToggle;

  public final ToggleGroup styleToggle;

  public final CheckableImageView gridCheck;

  public final TextView countText;
  public final CheckableImageView outlineCheck;

  public final SeekBar widthSeekBar;

  public final CheckableImageView fillCheck;
  public final CheckableImageView strokeCheck;
  public final CheckableImageView shadowCheck;

  public final TextView sizeText;

  /**
   * previewFrame and stitchPreview are both assigned the same layout argument, so either name
   * reaches one view.
   */
  public final FrameLayout previewFrame;

  public final SeekBar opacitySeekBar;
  public final SeekBar spacingSeekBar;

  /** The preview container under the name the cable editor resizes it by. */
  public final FrameLayout stitchPreview;

  // data-binding
  public PaletteHost presenter;
  /**
   * Read by StitchEditorBinding in e() and onClick; when it or the presenter is null those skip
   * the work that needs it.
   */
  public PaletteViewModel2 viewModel;

  public StitchOptionsBinding(d_2 dbc, View rootView, Button buttonView, ToggleGroup tg, ToggleGroup tg2, CheckableImageView civ, TextView tv, TextView tv2, CheckableImageView civ2, SeekBar sb, CheckableImageView civ3, CheckableImageView civ4, CheckableImageView civ5, TextView tv3, FrameLayout layout, SeekBar sb2, SeekBar sb3) {
    super(1, rootView, dbc);

    this.actionButton = buttonView;
    this.modeToggle = tg;
    this.styleToggle = tg2;
    this.gridCheck = civ;
    this.titleText = tv;
    this.countText = tv2;
    this.outlineCheck = civ2;
    this.widthSeekBar = sb;
    this.fillCheck = civ3;
    this.strokeCheck = civ4;
    this.shadowCheck = civ5;
    this.sizeText = tv3;
    this.previewFrame = layout;
    this.opacitySeekBar = sb2;
    this.spacingSeekBar = sb3;
    // Second reference to the same FrameLayout as previewFrame.
    this.stitchPreview = layout;
  }

  public abstract void setPresenter(PaletteHost host);

  /** setPresenter under the name the cable editor fragment calls. */
  public final void setHost(PaletteHost host) {
    // Forwards unchanged, so the dirty bit and notify steps of the subclass's setPresenter apply
    // under both names.
    setPresenter(host);
  }

}
