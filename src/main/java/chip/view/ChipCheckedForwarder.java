/*
 * Relays checked-state changes to the listener held in the chip's l0 field. The field is read on
 * every event, so a listener set later still gets calls, and events are dropped while it is null.
 */
package chip.view;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedForwarder(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.chip.l0;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
