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
   }
}
