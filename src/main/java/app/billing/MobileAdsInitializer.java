/*
 * One-shot coroutine body that initializes the mobile ads SDK with the application as context. It
 * treats UnsupportedOperationException as non-fatal by logging it. After the attempt it releases
 * the application's GradientColor, whether the attempt returned or threw.
 */
package app.billing;

import com.google.android.gms.ads.MobileAds;
import com.landanor.velberel.VelberelApplication;

import app.context.Continuation;
import app.dialog2.Logger;
import app.velberel.ui.GradientColor;
import app.velberel.util.StitchUtils;
import core.Unit;
import coroutines.ContinuationImpl;
import functions.Function2;
import scope.CoroutineScope;

public final class MobileAdsInitializer extends ContinuationImpl implements Function2 {
    public final VelberelApplication application;

    public MobileAdsInitializer(VelberelApplication velberelApplication, Continuation continuation) {
        super(2, continuation);
        this.application = velberelApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((MobileAdsInitializer) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MobileAdsInitializer(this.application, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VelberelApplication velberelApplication = this.application;
        GradientColor gradientColor = velberelApplication.gradientColor;
        // Rethrows if the value passed in carries a failure, before any initialization is tried.
        StitchUtils.throwIfFailed(obj);
        try {
            MobileAds.initialize(velberelApplication);
            return Unit.INSTANCE;
        } catch (UnsupportedOperationException e) {
            Logger.DEFAULT.logException(e);
            return Unit.INSTANCE;
        } finally {
            // Runs after the initialize call on both the normal and the exception path.
            gradientColor.release();
        }
    }
}
