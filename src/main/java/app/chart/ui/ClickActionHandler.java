package app.chart.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import app.actions.ActionFunction;
import app.billing.InsertChartCoroutine;
import app.chart.ChartEntity;
import app.chart.PaletteEntity;
import app.knit.chart.IndexElement;
import app.palette.ColorEditorFragment;
import app.palette.FragmentHolder;
import app.palette.InsertPaletteCoroutine;
import app.palette.PaletteHost;
import app.palette.PaletteAdapter2;
import app.palette.PaletteViewHolder;
import app.shared.PalettePopupSelection;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.widget.PaletteElementSelector;
import com.landanor.velberel.widget.PaletteView;

/**
 * Click listener that runs one of several actions chosen by the action code given at construction.
 * target and payload are untyped and cast per action, so each code must be built with the matching
 * types, or the click throws ClassCastException.
 */
public final class ClickActionHandler implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object payload;

    public ClickActionHandler(int action, Object t, Object payload) {
        this.action = action;
        this.target = t;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        // Codes 0, 2, 3, 4 and 5 return inside their case. Any other code, 1 included, falls
        // through to the palette-item click below the switch.
        switch(action) {
            case 0: {
                PaletteElementSelector selector = (PaletteElementSelector) target;
                // -2 is WRAP_CONTENT, so the popup takes the size of its inflated grid.
                int maxWidth = -2;
                PopupWindow window = new PopupWindow(View.inflate((Context) payload, R.layout.grid_view_entry, null), maxWidth, maxWidth);

                // A background drawable and outside-touchable let a tap outside the popup close
                // it.
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                window.setElevation(selector.getResources().getDimension(R.dimen.palette_elevation));
                window.setOutsideTouchable(true);

                View contentView = window.getContentView().findViewById(R.id.grid);
                g6.j_2.d(contentView, "findViewById(...)");
                PaletteView gridView = ((PaletteView)contentView);

                // The grid filters elements through the selector and starts with no cell selected,
                // index -1; PalettePopupSelection gets the window so a pick can act on the popup.
                gridView.setElementPredicate(new ActionFunction(2, selector));
                gridView.setPalette(selector.palette);
                gridView.setSelectedIndex(-1);
                gridView.setOnPaletteCellClickListener(new PalettePopupSelection(selector, window));

                // The popup drops down over the selector, not below it.
                window.setOverlapAnchor(true);
                window.showAsDropDown(selector);
                return;
            }

            case 2: {
                // The insert coroutine is wrapped between two calls keyed "currentAction" with the
                // value "undo delete".
                com.bugsnag.android.k.a(U5.y_2.U(new T5.g_2("currentAction", "undo delete")));
                p6.T_2 scope = p6.T_2.C;
                w6.e_2 ioDispatcher = p6.I_2.a;
                // Launches InsertChartCoroutine to insert the payload ChartEntity with the
                // MainActivity target; this click handler returns without waiting for it.
                p6.A_2.r(scope, w6.d_2.Y, (s, c) -> InsertChartCoroutine.insertChartCoroutine(((MainActivity)target), ((ChartEntity)payload), (kotlin.coroutines.Continuation) c), 2);
                com.bugsnag.android.k.b("currentAction");
                return;
            }

            // Dismisses the target first, then runs the payload function.
            case 3: {
                ((j.B_2) target).dismiss();
                ((kotlin.jvm.functions.Function0) payload).invoke();
                return;
            }

            case 4: {
                // A null selected index from the fragment's view model becomes -1 in the new
                // IndexElement.
                Integer ix = (Integer) ((ColorEditorFragment) payload).getViewModel().selectedIndex.d();
                IndexElement el = new IndexElement((ix == null ? -1 : ((int)ix)));
                ((PaletteHost) target).addElement(el);
                return;
            }

            case 5: {
                com.bugsnag.android.k.a(U5.y_2.U(new T5.g_2("currentAction", "undo delete")));
                // Unlike code 2, the palette insert is launched in a scope taken from the holder's
                // fragment.
                FragmentHolder holder = (FragmentHolder) target;
                p6.A_2.r(androidx.lifecycle.T_2.g(holder.fragment), null, (s, c) -> InsertPaletteCoroutine.InsertPaletteContinuation(holder, ((PaletteEntity) payload), (kotlin.coroutines.Continuation) c), 3);
                com.bugsnag.android.k.b("currentAction");
                return;
            }
        }

        // A holder with no bound palette ignores the click; otherwise the adapter's click listener
        // receives the palette.
        PaletteEntity entity = ((PaletteViewHolder) target).palette;
        if(entity == null) {
            return;
        }

        ((PaletteAdapter2) payload).clickListener.invoke(entity);
    }
}
