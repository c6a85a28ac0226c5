/*
 * Abstract binding for a row with two text inputs, a group, a caption and an icon image, leaving
 * setViewModel and the binding pass to a subclass. The constructor stores each view under two
 * field names that point to the same object, so code may use either name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import Y1.d_2;
import Y1.m_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import app.editor2.ChartViewModel;
import app.presenter.Presenter;

public abstract class EditableRowBinding extends m_2 {

// locals

  // fields
  public final EditText primaryInput;
  public final EditText secondaryInput;

  public final Group rowGroup;

  public final TextView captionText;
  public final AppCompatImageView iconImage;

  // data-binding
  public Presenter mViewModel;
  /**
   * mViewModel is typed Presenter and mPresenter ChartViewModel, so go by the declared types when
   * reading or assigning them.
   */
  public ChartViewModel mPresenter;

  // the same views under the names the binding mapper reads
  public final EditText firstInput;
  public final EditText secondInput;
  public final Group group;
  public final TextView textView;
  public final AppCompatImageView imageView;

  public EditableRowBinding(
    d_2 dbc,
    View rootView,
    EditText primary,
    EditText secondary,
    Group rowGroup,
    TextView textView,
    AppCompatImageView imageView
  ) {
    super(3, rootView, dbc);

    this.primaryInput = primary;
    this.secondaryInput = secondary;
    this.rowGroup = rowGroup;
    this.captionText = textView;
    this.iconImage = imageView;
    // These second names are plain aliases of the fields above, not separate views.
    this.firstInput = primary;
    this.secondInput = secondary;
    this.group = rowGroup;
    this.textView = textView;
    this.imageView = imageView;
  }

  /**
   * Takes a Presenter, the same type held in mViewModel.
   */
  public abstract void setViewModel(Presenter model);

}
