package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.landanor.velberel.widget.PaletteView;

import databind.BindingComponent;
import databind.DataBinder;
import app.zalrinia.ui.ZalriNiaViewModel;

/**
 * Holds the palette editor's views and its single ZalriNiaViewModel variable.
 */
public abstract class AbstractPaletteEditorBinding extends DataBinder {
   public final ImageView imageView;
   public final EditText editText;
   public final ImageView imageView2;
   public final EditText editText2;
   public final SeekBar seekBar;
   public final TextView textView;
   public final ViewAnimator viewAnimator;
   public final PaletteView paletteView;
   public final TabLayout tabLayout;
   public final MaterialToolbar toolbar;
   // The same views under the names the binding, the activity and the tasks read.
   /** paletteView */
   public final PaletteView palette;
   /** tabLayout: the pages of the flipper (colours, size). */
   public final TabLayout tabs;
   /** viewAnimator: one page per tab. */
   public final ViewAnimator flipper;
   /** imageView2: the preview of the chart. */
   public final ImageView nextButton;
   /** imageView: the button that cycles the colour selection mode. */
   public final ImageView prevButton;
   /** editText: the height in rows. */
   public final EditText nameInput;
   /** editText2: the width in stitches. */
   public final EditText valueInput;
   /** seekBar: the colour count minus 2. */
   public final SeekBar alphaSeekBar;
   /** textView: the colour count. */
   public final TextView hintText;
   public ZalriNiaViewModel viewModel;

   public AbstractPaletteEditorBinding(BindingComponent component, View root, ImageView imageView, EditText editText, ImageView imageView2, EditText editText2, SeekBar seekBar, TextView textView, ViewAnimator viewAnimator, PaletteView paletteView, TabLayout tabLayout, MaterialToolbar toolbar) {
      // The 3 passed up is the number of local fields a subclass may register. Registrations
      // beyond it have no slot.
      super(3, root, component);
      this.imageView = imageView;
      this.editText = editText;
      this.imageView2 = imageView2;
      this.editText2 = editText2;
      this.seekBar = seekBar;
      this.textView = textView;
      this.viewAnimator = viewAnimator;
      this.paletteView = paletteView;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.palette = paletteView;
      this.tabs = tabLayout;
      this.flipper = viewAnimator;
      this.nextButton = imageView2;
      this.prevButton = imageView;
      this.nameInput = editText;
      this.valueInput = editText2;
      this.alphaSeekBar = seekBar;
      this.hintText = textView;
   }
}
