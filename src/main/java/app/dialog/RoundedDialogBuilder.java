/*
 * Builds an alert dialog whose window background is a tinted shape drawable surrounded by
 * theme-defined margins. The constructor reads the four background insets from the
 * alertDialogStyle attributes, falling back to dimension resources, and swaps start and end for
 * right-to-left layouts. It then resolves the background tint, which defaults to colorSurface, and
 * builds the drawable with the platform dialog corner radius on API 28 and above. g() creates the
 * dialog, installs the drawable inside an InsetDrawable as the window background, and attaches
 * OutsideTouchListener with the same insets. Buttons are set through setPositiveButton and
 * setButton, which call the base h and i directly.
 */
package app.dialog;

import R1.E_2;
import R1.N_2;

import X4.g_2;
import X4.j_2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import e3.m_2;

import java.util.WeakHashMap;

import n.d_2;

public final class RoundedDialogBuilder extends m_2 {

    /**
     * Built in the constructor and used by g() as the window background, so g() must run after
     * construction.
     */
    public final g_2 background;
    /**
     * Values are in pixels, and left and right are already resolved for the layout direction.
     */
    public final Rect insets;

    public RoundedDialogBuilder(Context context) {
        // Both helpers are static because they must run before the base constructor. Both look up
        // materialAlertDialogTheme, and each yields 0 when it is missing.
        super(wrapContext(context), themeOverlayResId(context));

        final Context dialogContext = ((j.d_2) Y).a;

        final Resources.Theme theme = dialogContext.getTheme();

        int[] boxAttrs = A4.a_2.n;
        int[] textAppearanceAttrs = new int[0];

        R4.m_2.a(dialogContext, null, com.google.android.material.R.attr.alertDialogStyle, 2131951934);
        R4.m_2.b(dialogContext, null, boxAttrs, com.google.android.material.R.attr.alertDialogStyle, 2131951934, textAppearanceAttrs);

        TypedArray a = dialogContext.obtainStyledAttributes(null, boxAttrs, com.google.android.material.R.attr.alertDialogStyle, 2131951934);

        // Each of the four insets uses the style value when present, otherwise a dimension
        // resource.
        int insetStart = a.getDimensionPixelSize(
                com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetStart,
                dialogContext.getResources().getDimensionPixelSize(2131165841)
        );

        int insetTop = a.getDimensionPixelSize(
                com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetTop,
                dialogContext.getResources().getDimensionPixelSize(2131165842)
        );

        int insetEnd = a.getDimensionPixelSize(
                com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                dialogContext.getResources().getDimensionPixelSize(2131165840)
        );

        int insetBottom = a.getDimensionPixelSize(
                com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetBottom,
                dialogContext.getResources().getDimensionPixelSize(2131165839)
        );

        // The array must not be read after this point, which is why the tint is read from a second
        // obtainStyledAttributes call below.
        a.recycle();

        // Rect takes left and right, so in right-to-left layouts start becomes the right edge. For
        // example, start 24 and end 16 give left 16 and right 24.
        if (dialogContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int temp = insetStart;
            insetStart = insetEnd;
            insetEnd = temp;
        }

        insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);

        TypedValue dialogBackground = y6.b_2.I(com.google.android.material.R.attr.colorSurface, dialogContext, RoundedDialogBuilder.class.getCanonicalName());
        // A nonzero resourceId means the attribute points at a color resource, which is loaded by
        // id; otherwise the color sits directly in data.
        int defaultBackgroundColor = dialogBackground.resourceId != 0 ? G1.g_2.b(dialogContext, dialogBackground.resourceId) : dialogBackground.data;

        final int backgroundColor;
        {
            final TypedArray array2 = dialogContext.obtainStyledAttributes(null, boxAttrs, com.google.android.material.R.attr.alertDialogStyle, 2131951934);
            // The style's backgroundTint wins when set; otherwise the colorSurface value resolved
            // above is used.
            backgroundColor = array2.getColor(
                    com.google.android.material.R.styleable.MaterialAlertDialog_backgroundTint,
                    defaultBackgroundColor
            );
            array2.recycle();
        }

        g_2 back = new g_2(dialogContext, null, com.google.android.material.R.attr.alertDialogStyle, 2131951934);
        back.i(dialogContext);
        back.k(ColorStateList.valueOf(backgroundColor));

        // android.R.attr.dialogCornerRadius is only read on API 28 and above; on older versions
        // the drawable keeps the shape built from the style.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue cornerRadius = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerRadius, true);
            float radius = cornerRadius.getDimension(dialogContext.getResources().getDisplayMetrics());

            // The radius applies only when the attribute resolves to a dimension of zero or more;
            // any other type leaves the shape unchanged.
            if (cornerRadius.type == TypedValue.TYPE_DIMENSION && radius >= 0) {
                // Use the platform dialog corner radius for all four corners.
                j_2 shapeBuilder = back.C.a.e();
                shapeBuilder.e = new X4.a_2(radius);
                shapeBuilder.f = new X4.a_2(radius);
                shapeBuilder.g = new X4.a_2(radius);
                shapeBuilder.h = new X4.a_2(radius);
                back.setShapeAppearanceModel(shapeBuilder.a());
            }
        }

        this.background = back;
    }

    /**
     * Returns the base context, wrapped with the materialAlertDialogTheme overlay only when that
     * attribute resolves to a nonzero value.
     */
    private static Context wrapContext(Context context) {
        TypedValue tv = y6.b_2.G(context, com.google.android.material.R.attr.materialAlertDialogTheme);
        int dialogStyle = (tv == null) ? 0 : tv.data;

        Context baseContext = d5.a_2.a(context, null, com.google.android.material.R.attr.alertDialogStyle, 2131951934);

        if (dialogStyle != 0) {
            return new d_2(baseContext, dialogStyle);
        } else {
            return baseContext;
        }
    }

    /**
     * Repeats the lookup in wrapContext so the same overlay id can be passed to the base
     * constructor.
     */
    private static int themeOverlayResId(Context context) {
        TypedValue tv = y6.b_2.G(context, com.google.android.material.R.attr.materialAlertDialogTheme);
        return (tv == null) ? 0 : tv.data;
    }

    @Override
    public final androidx.appcompat.app.AlertDialog g() {
        // The base builder creates the dialog first, so its window and decor view exist for the
        // steps below.
        final androidx.appcompat.app.AlertDialog dialog = super.g();

        final Window window = dialog.getWindow();
        final View dialogView = window.getDecorView();

        final g_2 back = this.background;
        if (back != null) {
            WeakHashMap viewMap = N_2.a;
            back.j(E_2.e(dialogView));
        }

        Rect insets = this.insets;
        // The InsetDrawable leaves a margin of the given sizes around the drawable.
        window.setBackgroundDrawable(new InsetDrawable(back, insets.left, insets.top, insets.right, insets.bottom));

        // Because the listener uses the same insets, a touch in that margin is outside the content
        // and goes to the dialog as an outside touch.
        dialogView.setOnTouchListener(new OutsideTouchListener(dialog, insets));

        return dialog;
    }

    /**
     * Always throws; use {@link #setPositiveButton(DialogInterface.OnClickListener)} instead.
     */
    @Override
    public final m_2 h(
            int whichButton,
            DialogInterface.OnClickListener listener
    ) {
        throw null;
    }

    /**
     * Always throws; use {@link #setButton(int, DialogInterface.OnClickListener)} instead.
     */
    @Override
    public final m_2 i(
            int whichButton,
            DialogInterface.OnClickListener listener
    ) {
        throw null;
    }

    /**
     * @param listener The listener to use for on click events from the button.
     */
    public final void setPositiveButton(DialogInterface.OnClickListener listener) {
        // Goes to the base h with a fixed resource id, because this class's own h override throws.
        super.h(2131886268, listener);
    }

    /**
     * @param which    The value passed on to the base builder.
     * @param listener The listener to use for on click events from the button.
     */
    public final void setButton(int which, DialogInterface.OnClickListener listener) {
        // Goes to the base i, because this class's own i override throws.
        super.i(which, listener);
    }
}
