/*
 * Composable body, chosen by kind, for the notification center's banner slots. Kind 0 renders a
 * NotificationContentLambda built from the router's notificationCenterFeature with an empty
 * Modifier. Any other kind asks the router's tracker for the content at the bottom-banner and
 * bottom-sheet locations and invokes it. Both kinds follow the same skip rule on the changed
 * flags.
 */
package app.notificationcenter.navigation;

import app.compose.lambdas.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.notificationcenter.NotificationContentLambda;

import com.fenlelia.features.zalvavo.model.LocationKey;

import fr.ixvator.features.notificationcenter.NotificationPreferencesHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZalvaVoBannerLambda implements Function2 {
    public final int kind;
    public final NotificationCenterRouter state;

    public ZalvaVoBannerLambda(NotificationCenterRouter notificationCenterRouter, int kind) {
        this.kind = kind;
        this.state = notificationCenterRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // Low two bits equal to 2 mean unchanged with the force bit clear, which lets
                    // the composer skip; for example 2 skips, while 0 or 3 runs.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        NotificationPreferencesHolder notificationPreferencesHolder = state.notificationCenterFeature;
                        NotificationContentLambda contentLambda = new NotificationContentLambda(0, notificationPreferencesHolder, Modifier.Companion);
                        // A new ComposableLambdaImpl with the fixed key -1267096654 is created on
                        // each execution and invoked at once with changed flags 0.
                        new ComposableLambdaImpl(contentLambda, true, -1267096654).invoke(composerImpl, Integer.valueOf(0));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The tracker returns the composable for the given banner and sheet
                        // locations, and it is called immediately with changed flags 0.
                        state.tracker.locationLambda(LocationKey.BottomBannerLocation.BottomBannerMess.INSTANCE,
                                LocationKey.BottomSheetLocation.BottomSheetMess.INSTANCE).invoke(composerImpl, Integer.valueOf(0));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
