/*
 * Exposes a Chip to accessibility services as virtual views. Id 0 is always listed, and id 1
 * stands for the close icon when it can be shown. collectVirtualViews decides which ids exist from
 * the chip's state and its background drawable. populateVirtualNode fills each node: the icon gets
 * a description, bounds, a click action and the chip's enabled state, while any other id gets an
 * empty description and Chip.z0 as its bounds.
 */
package chip.view;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import explore.VirtualViewHelper;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * chip is the chip being described; hostChip goes to the superclass as the host view.
     */
    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override
    public final void collectVirtualViews(ArrayList arrayList) {
        // Id 0 is added before any check, so the list is never empty.
        arrayList.add(0);
        Chip chip = this.chip;
        Rect rect = Chip.z0;
        if (chip.c()) {
            ChipBackgroundDrawable drawable = chip.h0;
            // All of chip.c(), a non-null h0 with closeIconVisible, and a non-null k0 are needed;
            // if any is missing, id 1 is never offered.
            if (drawable != null && drawable.closeIconVisible && chip.k0 != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void populateVirtualNode(int virtualViewId, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Stays empty unless the chip has non-empty text, so the format argument is never null.
        CharSequence charSequence = "";
        // virtual view 1 is the close icon
        if (virtualViewId != 1) {
            // Every id other than 1 returns here without adding actions.
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.z0);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            // string resource for the close icon description, formatted with the chip text
            int descriptionRes = 2131886406;
            Object[] formatArgs = new Object[1];
            if (!TextUtils.isEmpty(text)) {
                charSequence = text;
            }
            formatArgs[0] = charSequence;
            // The formatted string is trimmed, so spaces left at either end of the formatted text
            // are dropped.
            accessibilityNodeInfo.setContentDescription(context.getString(descriptionRes, formatArgs).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        node.addAction(NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
