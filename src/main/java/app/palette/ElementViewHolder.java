/*
 * Holds one palette row and routes its input to the ChartItemAdapter. A click on the label or on
 * the edit button passes the position from b() and the bound element to onColorSelected. Any other
 * click on the row goes to onSymbolSelected. A press on the drag handle hands the holder to the
 * touch helper to start a drag. The constructor also subscribes to the adapter's colorNames, so
 * the row reacts when the colour-name map changes.
 */
package app.palette;

import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landanor.velberel.widget.ShapedImageView;

import java.util.WeakHashMap;

import v2.l0_2;
import app.actions.ActionFunction;
import app.knit.chart.IndexElement;
import app.knit.chart.PaletteElement2;
import app.zalrinia.ui.DelegatingObserver;

public final class ElementViewHolder extends l0_2 implements View.OnTouchListener, View.OnClickListener {
    /**
     * The element is null until a row is bound, and both click paths do nothing while it is null.
     */
    public PaletteElement2 element;
    public final ChartItemAdapter adapter;
    public final View itemView;
    public final v2.z_2 touchHelper;
    public final ShapedImageView swatch;
    public final TextView label;
    public final View dragHandle;
    /** The names the adapter and the drag callback use: the swatch, the label and the lifted row. */
    public final ShapedImageView imageView;
    public final TextView textView;
    public final View elevatedView;

    public ElementViewHolder(ChartItemAdapter adapter, View itemView, v2.z_2 touchHelper) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;
        this.touchHelper = touchHelper;
        ShapedImageView view = (ShapedImageView) itemView.findViewById(2131296511);
        view.setup();
        this.swatch = view;
        this.label = (TextView) itemView.findViewById(2131296510);
        this.dragHandle = itemView.findViewById(2131296487);
        this.swatch.setSelected(true);
        this.imageView = this.swatch;
        this.textView = this.label;
        this.elevatedView = itemView;
        itemView.setOnClickListener(this);
        this.dragHandle.setOnTouchListener(this);
        // The observer is tied to the adapter's lifecycle owner, not to this holder, so each
        // holder built adds a subscription that lasts as long as that owner.
        androidx.lifecycle.C_2 colorNames = adapter.colorNames;
        ActionFunction onNamesChanged = new ActionFunction(22, this);
        DelegatingObserver observer = new DelegatingObserver(onNamesChanged, 10);
        colorNames.e(adapter.lifecycleOwner, observer);
        View editButton = itemView.findViewById(2131296497);
        // The label gets this holder as its click listener only when the layout has an edit
        // button.
        if (editButton != null) {
            editButton.setOnClickListener(this);
            itemView.findViewById(2131296510).setOnClickListener(this);
        }
    }

    /**
     * Builds the label from the name map when it has an entry for the element's value, and
     * otherwise uses only the element's own text. For example, a map entry "Red" for the value
     * gives "Red (" followed by the element's text and ")".
     */
    public static String labelFor(SparseArray names, IndexElement element) {
        if (names != null) {
            String name = (String) names.get(element.value);
            if (name != null) {
                String label = name + " (" + element + ")";
                if (label != null) {
                    return label;
                }
            }
        }
        return element.toString();
    }

    @Override
    public final void onClick(View view) {
        ChartItemAdapter adapter = this.adapter;
        // The ids checked here are the label and the edit button. Every other view this holder
        // listens to, in practice the whole row, takes the else branch.
        if (view != null && view.getId() == 2131296510 || view != null && view.getId() == 2131296497) {
            PaletteElement2 element = this.element;
            if (element != null) {
                adapter.onColorSelected.e(b(), element);
                return;
            }
        } else {
            PaletteElement2 element = this.element;
            if (element != null) {
                adapter.onSymbolSelected.e(b(), element);
            }
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so the drag starts on the first touch without
        // waiting for a long press.
        if (event != null && event.getAction() == 0) {
            // A drag the movement flags do not allow is refused and only logged.
            this.touchHelper.startDrag(this);
        }
        // Every event on the handle is consumed, so the handle never produces clicks of its own.
        return true;
    }
}
