package Y1;

import android.view.ViewGroup;

import androidx.databinding.Observable;

import app.palette.PaletteFragment;
import app.ui.binding.StitchOptionsBinding;

/**
 * The cable editor's property callback on its view model, registered while the fragment lives:
 * a new cable width (property 24) resizes the preview to one cell width per stitch, as onResume
 * does.
 */
public final class l_2 extends listener.Listener {
    public final PaletteFragment fragment;

    public l_2(PaletteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        StitchOptionsBinding binding = this.fragment.binding;
        if (propertyId != 24 || binding == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = binding.stitchPreview.getLayoutParams();
        layoutParams.width = this.fragment.E().getDimensionPixelSize(2131165358)
                * this.fragment.getPaletteViewModel().getStitchesWidth2();
        binding.stitchPreview.setLayoutParams(layoutParams);
    }
}
