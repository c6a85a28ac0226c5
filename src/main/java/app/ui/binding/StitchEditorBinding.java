/*
 * Binds a stitch-options layout to a PaletteViewModel2 and a PaletteHost. Property changes on the
 * view model arrive in m(), which ORs bits into dirtyFlags, setPresenter does the same for the
 * host, and j() requests a full rebind. e() takes and clears the flags under the lock, recomputes
 * only the values whose bits are set, and pushes them to the views. The toggle and seek-bar
 * listeners it installs write user input back into the view model, and onClick hands the current
 * stitch state to the host.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.support.v4.media.session.a_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import Y1.m_2;
import app.chart.ui.ChartUtils;
import app.graphics.RectCallback;
import app.palette.PaletteHost;
import app.palette.PaletteViewModel2;
import app.knit.chart.CutElement;
import app.knit.chart.VelberelHelpersKt;
import app.ui.callback.ChartRowListener;
import app.ui.callback.RadioClickHandler;
import com.landanor.velberel.R;
import com.landanor.velberel.widget.CheckableImageView;
import com.landanor.velberel.widget.ToggleGroup;

public final class StitchEditorBinding extends StitchOptionsBinding implements ChartRowListener {

// consts

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 16 of the bindings array is the preview container, which the constructor passes to the
    // base class as its FrameLayout.
    sViewsWithIds.put(R.id.preview_container, 16);
  }

// locals

  // fields
  public long dirtyFlags = -1;

  public final FrameLayout rootFrame;
  public final ImageView previewImage;

  // listeners

  public ColorOptionsListener strokeListener;
  public ColorOptionsListener colorListener;

  public RectCallback fillListener;

  public GridOptionsListener shadowListener;
  public GridOptionsListener gridListener;

  /**
   * Created once here and installed on actionButton only on a full rebind (bit 0x1000).
   */
  public final RadioClickHandler clickListener;

  /**
   * Create a {@link StitchEditorBinding} for the given root view.
   *
   * @param rootView the root {@link View} element
   */
  public StitchEditorBinding(View rootView) {
    // The private constructor reads slots 0 to 16 of the returned array, one per bound view.
    this(rootView, m_2.l(rootView, 17, null, sViewsWithIds));
  }

  private StitchEditorBinding(View rootView, Object[] bindings) {
    // The base constructor takes the views in its own parameter order, so each slot index must
    // line up with that position; slots 0 and 1, the root frame and the preview image, stay in
    // this class.
    super(null, rootView, (Button) bindings[15], (ToggleGroup) bindings[11], (ToggleGroup) bindings[8],
        (CheckableImageView) bindings[12], (TextView) bindings[5], (TextView) bindings[3],
        (CheckableImageView) bindings[14], (SeekBar) bindings[7], (CheckableImageView) bindings[9],
        (CheckableImageView) bindings[10], (CheckableImageView) bindings[13], (TextView) bindings[4],
        (FrameLayout) bindings[16], (SeekBar) bindings[2], (SeekBar) bindings[6]);

    this.actionButton.setTag(null);
    this.modeToggle.setTag(null);
    this.styleToggle.setTag(null);
    this.gridCheck.setTag(null);
    this.titleText.setTag(null);
    this.countText.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.previewImage = (ImageView) bindings[1];
    this.previewImage.setTag(null);
    this.outlineCheck.setTag(null);
    this.widthSeekBar.setTag(null);
    this.fillCheck.setTag(null);
    this.strokeCheck.setTag(null);
    this.shadowCheck.setTag(null);
    this.sizeText.setTag(null);
    this.opacitySeekBar.setTag(null);
    this.spacingSeekBar.setTag(null);

    r(rootView);

    // bind listeners
    clickListener = new RadioClickHandler(this, 1);

    // Sets dirtyFlags to 0x1000 so the first pass binds every view, whatever the field initializer
    // held.
    j();
  }

// data binding

  @Override public void setPresenter(PaletteHost presenter) {
    this.presenter = presenter;

    // Bit 0x4 is part of masks 0x1004 and 0x1405 in e(), so the next pass recomputes the button
    // text and the button visibility.
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    this.d(1);

    this.o();
  }

  @Override public boolean m(int localFieldId, int fieldId, Object object) {
    // Only local field 0, the view model, is observed; each fieldId sets the bits of the values
    // derived from that property, most also adding 0x8 for the preview drawable and 0x80 for the
    // description, and unknown ids return false.
    if (localFieldId == 0) {
      final PaletteViewModel2 changed = (PaletteViewModel2) object;
      switch (fieldId) {
        case 0:
          synchronized (this) {
            // A changed view-model object makes everything stale, because every mask tested in e()
            // includes 0x1.
            this.dirtyFlags |= 0x1L;
          }
          return true;
        // 0xa8 carries 0x20, so the mid purl count, the width bar and opacityMax are recomputed
        // along with the preview and description.
        case 17:
          synchronized (this) {
            this.dirtyFlags |= 0xa8L;
          }
          return true;
        case 7:
          synchronized (this) {
            this.dirtyFlags |= 0x188L;
          }
          return true;
        case 12:
          synchronized (this) {
            this.dirtyFlags |= 0x88L;
          }
          return true;
        case 6:
          synchronized (this) {
            this.dirtyFlags |= 0x288L;
          }
          return true;
        case 24:
          synchronized (this) {
            this.dirtyFlags |= 0x98L;
          }
          return true;
        case 22:
          synchronized (this) {
            this.dirtyFlags |= 0xc8L;
          }
          return true;
        case 23:
          synchronized (this) {
            this.dirtyFlags |= 0x8L;
          }
          return true;
        case 15:
          synchronized (this) {
            this.dirtyFlags |= 0x80L;
          }
          return true;
        // 0x400 only appears in mask 0x1405, so this refreshes just the action button's visibility
        // from canAdd.
        case 2:
          synchronized (this) {
            this.dirtyFlags |= 0x400L;
          }
          return true;
      }
    }
    return false;
  }

  @Override public void j() {
    synchronized (this) {
      // Replaces rather than ORs, since a full rebind covers any bits that were already pending.
      this.dirtyFlags = 4096;
    }

    this.o();
  }

  @Override public boolean i() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

// internal

  /**
   * During a data-binding pass, apply pending UI-bindings with (almost) none of the UI
   * interaction.
   */
  @Override public void e() {
    long dirtyFlags = 0;

    // Copying and clearing under the lock means a change arriving during this pass sets fresh bits
    // for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    final PaletteViewModel2 viewModel = this.viewModel;
    final PaletteHost presenter = this.presenter;

    ColorOptionsListener colorListener = null;
    RectCallback fillListener = null;
    GridOptionsListener shadowListener = null;
    ColorOptionsListener strokeListener = null;
    GridOptionsListener gridListener = null;

    Drawable imageDrawableValue = null;

    String descriptionString = null;
    String splitPointString = null;
    String remainingString = null;

    boolean backIsPurl = false;
    boolean backIsPurlInverse = false;
    boolean backPullsLeft = false;
    boolean backPullsLeftInverse = false;
    boolean hasMidPurls = false;

    int splitPoint = 0;
    int stitchesWidth = 0;
    int midPurlCount = 0;

    int opacityProgress = 0;
    int opacityMax = 0;
    int widthProgress = 0;
    int widthMax = 0;
    int widthVisibility = 0;
    int spacingProgress = 0;

    // each bit of dirtyFlags marks a changed input, 0x1000 requests a full rebind
    if ((dirtyFlags & 0x1bf9L) != 0) {
      // With a null view model the listener locals stay null, so the wiring step below clears the
      // listeners on the views.
      if ((dirtyFlags & 0x1001L) != 0 && viewModel != null) {
        colorListener = this.colorListener;
        if (colorListener == null) {
          colorListener = new ColorOptionsListener();
          this.colorListener = colorListener;
        }
        colorListener.viewModel = viewModel;

        fillListener = this.fillListener;
        if (fillListener == null) {
          fillListener = new RectCallback(18, false);
          this.fillListener = fillListener;
        }
        fillListener.viewModel = viewModel;

        shadowListener = this.shadowListener;
        if (shadowListener == null) {
          shadowListener = new GridOptionsListener();
          this.shadowListener = shadowListener;
        }
        shadowListener.viewModel = viewModel;

        strokeListener = this.strokeListener;
        if (strokeListener == null) {
          strokeListener = new ColorOptionsListener();
          this.strokeListener = strokeListener;
        }
        strokeListener.viewModel = viewModel;

        gridListener = this.gridListener;
        if (gridListener == null) {
          gridListener = new GridOptionsListener();
          this.gridListener = gridListener;
        }
        gridListener.viewModel = viewModel;
      }

      if ((dirtyFlags & 0x1101L) != 0) {
        if (viewModel != null) {
          backIsPurl = (Boolean) viewModel.backIsPurl.getValue(PaletteViewModel2.delegatedProperties[5]);
        }
        backIsPurlInverse = !backIsPurl;
      }

      if ((dirtyFlags & 0x1009L) != 0 && viewModel != null) {
        imageDrawableValue = VelberelHelpersKt.toStateDrawable(viewModel.toStitchState(), viewModel.getContext());
      }

      // Kept so the stitches-width block below knows whether splitPoint was read in this pass
      // before using it.
      final long splitPointDirty = dirtyFlags & 0x1051L;
      if (splitPointDirty != 0) {
        if (viewModel != null) {
          splitPoint = viewModel.getSplitPoint2();
        }
        if ((dirtyFlags & 0x1041L) != 0) {
          // Seek-bar progress is zero based while splitPoint starts at 1: splitPoint 4 shows
          // progress 3, and GridOptionsListener maps progress back with value + 1.
          opacityProgress = splitPoint - 1;
          splitPointString = Integer.toString(splitPoint);
        }
      }

      if ((dirtyFlags & 0x1081L) != 0) {
        final CutElement aPaletteState;
        if (viewModel != null) {
          aPaletteState = viewModel.toStitchState();
        } else {
          aPaletteState = null;
        }
        if (aPaletteState != null) {
          descriptionString = aPaletteState.describe();
        }
      }

      if ((dirtyFlags & 0x1071L) != 0) {
        if (viewModel != null) {
          stitchesWidth = viewModel.getStitchesWidth2();
        }
        if (splitPointDirty != 0) {
          // Example: stitchesWidth 10 and splitPoint 4 give remaining 6 and a width bar max of 5;
          // with remaining 0 the Math.max keeps the max at 1.
          final int remaining = stitchesWidth - splitPoint;
          remainingString = Integer.toString(remaining);
          widthMax = Math.max(remaining - 1, 1);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
          // stitchesWidth 10 puts the spacing bar at progress 8.
          spacingProgress = stitchesWidth - 2;
        }
      }

      if ((dirtyFlags & 0x1801L) != 0 && viewModel != null) {
        ((Number) viewModel.stitchCount.getValue(PaletteViewModel2.delegatedProperties[0])).intValue();
      }

      if ((dirtyFlags & 0x1031L) != 0) {
        if (viewModel != null) {
          midPurlCount = viewModel.getMidPurlCount2();
        }
        if ((dirtyFlags & 0x1021L) != 0) {
          // Zero based again: midPurlCount 3 shows progress 2, and ColorOptionsListener writes
          // value + 1 back.
          widthProgress = midPurlCount - 1;
          hasMidPurls = midPurlCount > 0;
          dirtyFlags |= hasMidPurls ? 0x4000L : 0x2000L;
          // 0 and 8 are View.VISIBLE and View.GONE, so the width bar is hidden when there are no
          // mid purls.
          widthVisibility = hasMidPurls ? 0 : 8;
        }
        // With stitchesWidth 10 and midPurlCount 3 the opacity bar max is 5.
        opacityMax = stitchesWidth - midPurlCount - 2;
      }

      if ((dirtyFlags & 0x1221L) != 0) {
        if (viewModel != null) {
          backPullsLeft = (Boolean) viewModel.backPullsLeft.getValue(PaletteViewModel2.delegatedProperties[4]);
        }
        // Either branch sets one bit of 0x410000, so the noMidPurls step below runs whenever this
        // block ran.
        dirtyFlags |= backPullsLeft ? 0x10000L : 0x8000L;
        dirtyFlags |= !backPullsLeft ? 0x400000L : 0x200000L;
        backPullsLeftInverse = !backPullsLeft;
      }
    }

    boolean hasPresenter = false;
    String buttonText = null;
    if ((dirtyFlags & 0x1405L) != 0) {
      hasPresenter = presenter != null;
      // 0x100000 later gates reading canAdd from the view model, so canAdd is only read when a
      // presenter exists.
      dirtyFlags |= hasPresenter ? 0x100000L : 0x80000L;
      // The button text is only fetched when the presenter changed or on a full rebind, not when
      // only canAdd changed.
      buttonText = (dirtyFlags & 0x1004L) != 0 && presenter != null ? presenter.getAddButtonText() : null;
    }

    boolean canAdd = false;
    boolean noMidPurls = false;
    if ((dirtyFlags & 0x510000L) != 0) {
      if ((dirtyFlags & 0x100000L) != 0 && viewModel != null) {
        canAdd = (Boolean) viewModel.canAdd.getValue(PaletteViewModel2.delegatedProperties[6]);
      }
      // Reads the count from the view model again because the local midPurlCount is only filled in
      // when mask 0x1031 matched.
      noMidPurls = (dirtyFlags & 0x410000L) != 0
          && (viewModel != null ? viewModel.getMidPurlCount2() : midPurlCount) == 0;
    }

    boolean shadowChecked = false;
    boolean gridChecked = false;
    if ((dirtyFlags & 0x1221L) != 0) {
      // The shadow check is on only when the back pulls left and there are no mid purls; the grid
      // check only when it does not pull left and there are none.
      shadowChecked = backPullsLeft ? noMidPurls : false;
      gridChecked = !backPullsLeftInverse ? false : noMidPurls;
    }

    int buttonVisibility = 0;
    if ((dirtyFlags & 0x1405L) != 0) {
      // Without a presenter the button is hidden whatever canAdd holds.
      if (!hasPresenter) {
        canAdd = false;
      }
      dirtyFlags |= canAdd ? 0x40000L : 0x20000L;
      // 8 is View.GONE and 0 is View.VISIBLE.
      buttonVisibility = !canAdd ? 8 : 0;
    }

    if ((dirtyFlags & 0x1000L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }

    if ((dirtyFlags & 0x1004L) != 0) {
      a_2.S(this.actionButton, buttonText);
    }

    if ((dirtyFlags & 0x1405L) != 0) {
      this.actionButton.setVisibility(buttonVisibility);
    }

    if ((dirtyFlags & 0x1001L) != 0) {
      // Mapping: modeToggle and widthSeekBar go to ColorOptionsListener instances, styleToggle and
      // opacitySeekBar to GridOptionsListener instances, spacingSeekBar to the RectCallback.
      this.modeToggle.setOnToggleChangeListener(colorListener);
      this.styleToggle.setOnToggleChangeListener(gridListener);
      ChartUtils.setProgressChangeListener(widthSeekBar, strokeListener);
      ChartUtils.setProgressChangeListener(opacitySeekBar, shadowListener);
      ChartUtils.setProgressChangeListener(spacingSeekBar, fillListener);
    }

    if ((dirtyFlags & 0x1221L) != 0) {
      this.gridCheck.setChecked(gridChecked);
      this.shadowCheck.setChecked(shadowChecked);
    }

    if ((dirtyFlags & 0x1081L) != 0) {
      a_2.S(titleText, descriptionString);
    }

    if ((dirtyFlags & 0x1041L) != 0) {
      a_2.S(countText, splitPointString);
      final ProgressBar bar = opacitySeekBar;
      // Skips the call when the bar already shows the value; the attached listeners also return
      // early when fromUser is false.
      if (opacityProgress != bar.getProgress()) {
        bar.setProgress(opacityProgress);
      }
    }

    if ((dirtyFlags & 0x1009L) != 0) {
      previewImage.setImageDrawable(imageDrawableValue);
    }

    if ((dirtyFlags & 0x1021L) != 0) {
      this.outlineCheck.setChecked(hasMidPurls);
      final ProgressBar bar = widthSeekBar;
      if (widthProgress != bar.getProgress()) {
        bar.setProgress(widthProgress);
      }
      this.widthSeekBar.setVisibility(widthVisibility);
    }

    if ((dirtyFlags & 0x1051L) != 0) {
      // The width bar's max follows remaining, which changes with either splitPoint or
      // stitchesWidth.
      this.widthSeekBar.setMax(widthMax);
      a_2.S(sizeText, remainingString);
    }

    if ((dirtyFlags & 0x1101L) != 0) {
      this.fillCheck.setChecked(backIsPurl);
      this.strokeCheck.setChecked(backIsPurlInverse);
    }

    if ((dirtyFlags & 0x1031L) != 0) {
      // opacityMax depends on both stitchesWidth and midPurlCount, matching the bits in this mask.
      this.opacitySeekBar.setMax(opacityMax);
    }

    if ((dirtyFlags & 0x1011L) != 0) {
      final ProgressBar bar = spacingSeekBar;
      if (spacingProgress != bar.getProgress()) {
        bar.setProgress(spacingProgress);
      }
    }
  }

// click callback

  /**
   * Handles a click on the action button by adding the current stitch state.
   */
  @Override public void onClick(int sourceId) {
    final PaletteViewModel2 viewModel = this.viewModel;
    final PaletteHost presenter = this.presenter;

    if (presenter != null && viewModel != null) {
      // Nothing is added until both presenter and view model have been set.
      presenter.addElement(viewModel.toStitchState());
    }
  }

} // end StitchEditorBinding
