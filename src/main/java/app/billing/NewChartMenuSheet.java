/*
 * Bottom sheet with two entries for starting a new chart. Tapping "new" launches
 * ChartEditorActivity through the main activity's editor launcher. Tapping "new from photo" asks
 * the picture launcher for any image type. The host is read through a delegate described by the
 * static property reference and cast to MainActivity. Either launcher left unset raises an
 * uninitialized-property error instead of launching. Every click ends by dismissing the sheet.
 */
package app.billing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landanor.velberel.MainActivity;
import com.landanor.velberel.R;
import com.landanor.velberel.edit.ChartEditorActivity;

import delegate.NavigationHolder;
import launcher.ActivityResultLauncher;
import reflect.KProperty;
import runtime.Intrinsics;
import runtime.PropertyReference1Impl;
import runtime.Reflection;
import sheet.BottomSheetFragment;

public final class NewChartMenuSheet extends BottomSheetFragment implements View.OnClickListener {

    public static final KProperty[] delegates;

    /**
     * Delegate that resolves the navigation host; delegates[0] is the property it is queried with.
     */
    public final NavigationHolder navigationHolder = new NavigationHolder(14);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached to the container here; both entries share this sheet as their
        // click listener.
        final View view = layoutInflater.inflate(R.layout.new_chart_menu_fragment, container, false);
        view.findViewById(R.id.item_new).setOnClickListener(this);
        view.findViewById(R.id.item_new_photo).setOnClickListener(this);
        return view;
    }

    @Override
    public final void onClick(final View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        final int id = v.getId();
        if (id == R.id.item_new) {
            KProperty property = delegates[0];
            navigationHolder.getClass();
            // A null host means the click launches nothing, but the sheet is still dismissed
            // below.
            Navigator navigator = (Navigator) NavigationHolder.getValue(this, property);
            if (navigator != null) {
                // The cast assumes the host is the MainActivity; any other Navigator would throw
                // ClassCastException.
                MainActivity mainActivity = (MainActivity) navigator;
                ActivityResultLauncher showEditorLauncher = mainActivity.showEditorLauncher;
                // Reaching this means the activity has not yet set up its editor launcher.
                if (showEditorLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("showEditorInterstitial");
                    throw null;
                }
                showEditorLauncher.launch(new Intent(mainActivity, ChartEditorActivity.class));
            }
        } else if (id == R.id.item_new_photo) {
            KProperty property = delegates[0];
            navigationHolder.getClass();
            Navigator navigator = (Navigator) NavigationHolder.getValue(this, property);
            if (navigator != null) {
                MainActivity mainActivity = (MainActivity) navigator;
                ActivityResultLauncher pickPictureLauncher = mainActivity.pickPictureLauncher;
                if (pickPictureLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pickPictureIntent");
                    throw null;
                }
                // Asks for any image MIME type; the launcher's result handling lives in the
                // activity.
                pickPictureLauncher.launch("image/*");
            }
        }
        // Also runs for clicks on views with other ids.
        dismissSheet();
    }

    static {
        // Single property reference used to query navigationHolder; index 0 in delegates points to
        // it.
        PropertyReference1Impl property = new PropertyReference1Impl(NewChartMenuSheet.class, "getNavigation()Lcom/landanor/velberel/NewChartMenuSheet$Navigation;");
        Reflection.factory.getClass();
        delegates = new KProperty[] {property};
    }

}
