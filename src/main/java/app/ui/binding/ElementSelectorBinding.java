/*
 * Abstract binding base holding the views of an element editor layout: an image button, a preview
 * image, a spinner, two text inputs, a palette element selector, and two radio buttons in a group.
 * It also declares setters for the three values a concrete binding reads. Subclasses pass the
 * views in through the constructor, and PaletteBinding2 implements each setter by storing the
 * value, marking a dirty bit and requesting a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.landanor.velberel.widget.PaletteElementSelector;

import app.editor2.EditorViewModel;
import app.ui.font.FontSpinnerAdapter;
import app.ui.font.PaletteModel;
import databinding.DataBinder;
import databinding.DataBindingComponent;

public abstract class ElementSelectorBinding extends DataBinder {

    public final AppCompatImageButton textActionButton;

    public final AppCompatImageView previewImage;

    public final Spinner spinner;

    public final TextInputEditText textSizeInput;

    public final PaletteElementSelector paletteSelector;

    public final RadioButton firstOrientationButton;

    public final RadioButton secondOrientationButton;

    public final RadioGroup orientationGroup;

    public final TextInputEditText textInput;

    /**
     * These start out null, and the setters below store into them.
     */
    public EditorViewModel model;

    public PaletteModel paletteModel;

    public FontSpinnerAdapter colorAdapter;

    /*
     * The same views under the names the text tool and the data binder mapper read them by.
     */
    public final AppCompatImageView colorSwatch;
    public final TextInputEditText textToPaint;
    public final RadioGroup radioGroup;
    public final Spinner paletteSpinner;
    public final TextInputEditText fontSize;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton imageButton;
    public final PaletteElementSelector elementSelector;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final TextInputEditText secondTextInput;

    /**
     * Each view is stored under two names, and because every field is final, the two names always
     * refer to the same object.
     */
    public ElementSelectorBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, AppCompatImageButton textActionButton, AppCompatImageView previewImage, Spinner spinner, TextInputEditText textSizeInput, PaletteElementSelector paletteSelector, RadioButton firstOrientationButton, RadioButton secondOrientationButton, RadioGroup orientationGroup, TextInputEditText textInput) {
        super(localFieldCount, view, dataBindingComponent);
        this.textActionButton = textActionButton;
        this.previewImage = previewImage;
        this.spinner = spinner;
        this.textSizeInput = textSizeInput;
        this.paletteSelector = paletteSelector;
        this.firstOrientationButton = firstOrientationButton;
        this.secondOrientationButton = secondOrientationButton;
        this.orientationGroup = orientationGroup;
        this.textInput = textInput;
        this.colorSwatch = previewImage;
        this.textToPaint = textInput;
        this.radioGroup = orientationGroup;
        this.paletteSpinner = spinner;
        this.fontSize = textSizeInput;
        // closeButton and imageButton both alias textActionButton, just as textToPaint and
        // secondTextInput both alias textInput.
        this.closeButton = textActionButton;
        this.imageButton = textActionButton;
        this.elementSelector = paletteSelector;
        this.firstRadio = firstOrientationButton;
        this.secondRadio = secondOrientationButton;
        this.secondTextInput = textInput;
    }

    /**
     * In PaletteBinding2 the adapter is installed on the spinner on the next pass, before the
     * swatch selection is applied.
     */
    public abstract void setColorAdapter(FontSpinnerAdapter fontSpinnerAdapter);

    /**
     * In PaletteBinding2 a new model re-reads the preview palette and the selected index into the
     * palette selector.
     */
    public abstract void setModel(EditorViewModel editorViewModel);

    /**
     * In PaletteBinding2 a new palette model re-reads the swatch text and the selected swatch into
     * the inputs, the radio buttons and the spinner.
     */
    public abstract void setPaletteModel(PaletteModel paletteModel);
}
