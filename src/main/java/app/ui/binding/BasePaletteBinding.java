/*
 * Abstract binding holder for the palette layout: an image view, a PaletteView and a TextSwitcher,
 * plus the EditorViewModel and CameraCaptureHandler fields that PaletteBinding reads in
 * executeBindings and fills through setPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.AppCompatImageView;

import app.editor.CameraCaptureHandler;
import app.editor2.EditorViewModel;

import com.landanor.velberel.widget.PaletteView;

import databinding.BindingBase;
import databinding.BindingComponent;

public abstract class BasePaletteBinding extends BindingBase {
    public EditorViewModel mViewModel;
    public CameraCaptureHandler mPresenter;
    public final AppCompatImageView imageView;
    public final PaletteView paletteView;
    public final TextSwitcher textSwitcher;
    /** textSwitcher under the name the data binder mapper reads. */
    public final TextSwitcher switcher;

    public BasePaletteBinding(BindingComponent _bindingComponent, View _root, AppCompatImageView imageView, PaletteView paletteView, TextSwitcher textSwitcher) {
        super(3, _root, _bindingComponent);
        this.imageView = imageView;
        this.paletteView = paletteView;
        this.textSwitcher = textSwitcher;
        // Both names refer to one TextSwitcher, so a listener or text set through either reaches
        // the same view.
        this.switcher = textSwitcher;
    }

    public abstract void setPresenter(CameraCaptureHandler Presenter);
}
