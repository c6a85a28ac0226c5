package app.ads;

import L3.I0_2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import c0.G_2;

import com.landanor.velberel.MainActivity;

import g6.j_2;

import java.util.Objects;

import o0.t_2;

import t4.H_2;
import t4.L_2;
import t4.M_2;
import t4.k;
import t4.l_2;
import t4.m_2;
import t4.u_2;

public final class ConsentFormController implements e5.b_2, e5.a_2 {
    public final M_2 consentInfo;
    public final MainActivity activity;

    public ConsentFormController(M_2 consentInformation, MainActivity activity) {
        j_2.e(consentInformation, "consentInformation");
        this.consentInfo = consentInformation;
        this.activity = activity;

        t4.j_2 formSource = (t4.j_2) ((H_2) t4.b_2.o(activity).f0)
                .a_4();
        Handler handler = u_2.a;
        // The form must be built on the main thread; other threads fail here.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        k formLoader = (k) formSource.b.get();
        // With no loader the error is reported and no form is requested.
        if (formLoader == null) {
            new L_2(
                    3,
                    "No available form can be built.")
                    .a();
            return;
        }

        t4.c_2 component = (t4.c_2) formSource.a.a_4();
        t4.b_2 builder = component.a;

        H_2 sharedProvider = H_2.b(
                new t4.f_2(
                        (d1.a_2) builder.Y,
                        1));

        d1.a_2 loaderHolder = new d1.a_2(formLoader);

        G_2 delegate = new G_2(24, false);

        w.L_2 factory = new w.L_2((d1.a_2) builder.Y, sharedProvider,
                (H_2) builder.g0,
                (t4.d_2) builder.i0, delegate,
                (H_2) builder.Z, 6);

        t_2 presenter = new t_2(5, sharedProvider,
                factory);

        H_2 provider = H_2.b(
                new w.L_2((d1.a_2) builder.Y, (H_2) builder.e0,
                        sharedProvider, (H_2) builder.Z,
                        loaderHolder, presenter, 5));

        // The delegate can be bound only once; a second binding throws.
        if (delegate.X != null) {
            throw new IllegalStateException();
        }
        delegate.X = provider;

        ((t4.i_2) delegate.a_4()).a(this, this);
    }

    /**
     * Load failures are ignored.
     */
    @Override
    public void j(I0_2 fe) {
    }

    @Override
    public void l(t4.i_2 consentForm) {
        j_2.e(consentForm, "form");
        M_2 consentInformation = consentInfo;
        // The form is shown only when the status is 2; otherwise it is dropped.
        if (consentInformation.a() == 2) {
            t4.i_2 form = consentForm;
            Handler handler = u_2.a;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }

            // The flag allows one show per form; a second call reports an error and returns.
            if (!form.h.compareAndSet(false, true)) {
                new L_2(
                        3,
                        true != form.l ? "ConsentForm#show can only be invoked once."
                                : "Privacy options form is being loading. Please try again later.")
                        .a();
                return;
            }

            m_2 formView = form.g;
            t4.b_2 formComponent = formView.e0;
            Objects.requireNonNull(formComponent);
            l_2 showTask = new l_2(formComponent, 0);
            formView.C.post(showTask);

            t4.g_2 lifecycleCallbacks =
                    new t4.g_2(form, this.activity);
            form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            form.k.set(lifecycleCallbacks);
            form.b.a = this.activity;

            android.app.Dialog d = new Dialog(
                    this.activity,
                    android.R.style.Theme_Translucent_NoTitleBar);
            d.setContentView(form.g);
            // Not cancelable, so the back key does not close the form.
            d.setCancelable(false);
            Window window = d.getWindow();
            // Without a window the error is reported and the dialog never shows.
            if (window == null) {
                new L_2(
                        3,
                        "Activity with null windows is passed in.")
                        .a();
                return;
            }
            // -1 is MATCH_PARENT on both sides, and colour 0 is fully transparent, so the form
            // covers the whole screen.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(
                    new ColorDrawable(0));
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            H.j_2.F(window, false);
            form.j.set(this);
            d.show();

            // The dialog is kept on the form only after it has been shown.
            form.f = d;
            form.g.a("UMP_messagePresented", "");
        }
    }
}
