package app.ui.binding;

import android.support.v4.media.session.a_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import Y1.d_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.F_2;
import app.billing.UpgradeViewModel;
import com.android.billingclient.api.ProductDetails;
import app.purchase.ProductDetailsResult;
import app.result.ResultHolder;
import app.ui.listener.PresenterClickListener;
import com.landanor.velberel.R;

/**
 * Binding for the upgrade action bar. Dirty bits: 1 means the events value changed, 2 means a view
 * model was set, 4 means a handler was set, and 8 requests a full rebind.
 */
public final class ActionBarBinding extends AbstractActionBarBinding {

// consts

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the binding array, with slots 4 to 7 holding these views.
    sViewsWithIds.put(R.id.header_text, 4);
    sViewsWithIds.put(R.id.header_bg, 5);
    sViewsWithIds.put(R.id.back_action, 6);
    sViewsWithIds.put(R.id.more_action, 7);
  }

  /** The same table under the name DataBinderMapperImpl reads. */
  public static final SparseIntArray viewsWithIds = sViewsWithIds;

// locals

  // fields
  public long dirtyFlags;

  // listener
  public PresenterClickListener clickListener;

  /**
   * Create a {@link ActionBarBinding} for the given root view.
   *
   * @param bindingComponent the encapsulating binding component
   * @param rootView the root {@link View} element
   * @param tv the title {@link android.widget.TextView}
   * @param buttonView the action {@link android.widget.Button}
   */
  public ActionBarBinding(d_2 bindingComponent, View rootView, TextView tv, Button buttonView) {
    super(bindingComponent, rootView, tv, buttonView);
  }

// data binding

  @Override public void setViewModel(UpgradeViewModel viewModel) {
    this.viewModel = viewModel;

    synchronized (this) {
      // The bit is set under the lock so a pass running on another thread either sees it or runs
      // again.
      this.dirtyFlags |= 2;
    }
    this.d(18);

    this.o();
  }

  @Override public void setHandler(ResultHolder handler) {
    this.handler = handler;

    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    this.d(3);

    this.o();
  }

  /**
   * Only local field 0 is handled, which is the index e() passes the events value under. Any other
   * index is reported as unchanged.
   */
  @Override public boolean m(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0:
      return onChangeViewModelEvents(((F_2) object), fieldId);
    }

    return false;
  }

  @Override public void j() {
    synchronized (this) {
      // This replaces all pending bits rather than adding to them, because bit 8 is in every mask
      // e() tests.
      this.dirtyFlags = 8;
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

    synchronized (this) {
      // The flags are copied and cleared under the lock. Changes that arrive during the pass set
      // fresh bits and cause another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    final UpgradeViewModel viewModel = this.viewModel;
    final ResultHolder handler = this.handler;

    String titleString = null;
    boolean buttonEnabled = false;

    PresenterClickListener listener = null;

    // 11 is 1|2|8, covering the events value, the view model, or a full rebind.
    final long viewModelDirty = dirtyFlags & 11;
    if (viewModelDirty != 0) {
      // get the "dynamic" values used by the UI element(s)

      // "dynamic" data processing for "level 1" component(s)
      final C_2 events;
      if (viewModel != null) {
        events = viewModel.events;
      } else {
        events = null;
      }

      s(0, events);

      // "static" data processing for "level 1" component(s)
      final ProductDetailsResult productDetailsResult;

      if (events != null) {
        productDetailsResult = (ProductDetailsResult) events.d();
      } else {
        productDetailsResult = null;
      }

      final ProductDetails productDetails;
      if (productDetailsResult != null) {
        productDetails = productDetailsResult.getDetails();
      } else {
        productDetails = null;
      }

      // The button is enabled whenever a result exists, even one with null details. In that case
      // the title stays null.
      buttonEnabled = productDetailsResult != null;
      if (productDetails != null) {
        titleString = productDetails.getTitle();
      }
    }

    // "dynamic" data processing for "level 0" component(s)
    final long handlerDirty = dirtyFlags & 12;
    if (handlerDirty != 0 && handler != null) {
      listener = clickListener;
      // One listener is created on first use and then only retargeted. With a null handler the
      // listener stays null and the button's click listener is cleared.
      if (listener == null) {
        listener = new PresenterClickListener(7);
        clickListener = listener;
      }
      listener.target = handler;
    }

    if (viewModelDirty != 0) {
      // apply the data
      a_2.S(titleText, titleString);

      this.actionButton.setEnabled(buttonEnabled);
    }

    if (handlerDirty != 0) {
      // other property binding(s)
      this.actionButton.setOnClickListener(listener);
    }
  }

  private boolean onChangeViewModelEvents(F_2 events, int fieldId) {
    switch (fieldId) {
      case 0:
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

} // end ActionBarBinding
