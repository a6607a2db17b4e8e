/*
 * Builds the seller-reaction UI for LanmeTraIncidentSellerReactionActivity in two composable steps
 * chosen by variant. Variant 0 shows a content dialog whose body is a variant 1 instance. Any
 * other variant obtains a NavController and draws a Surface whose content is a NavContentLambda
 * given the activity and that controller. Both steps skip their group when the changed flags allow
 * it.
 */
package p2p.elronix;

import app.nav.compose.LocalProvidersHolder;

import app.nav.NavController;
import app.nav.ScopeKey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.welletra.ComposeUtils;

import app.navlambdas.NavContentLambda;

import app.dispatch10.MessageComposablesKt;

import kotlin.jvm.functions.Function2;

import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentSellerReactionActivity;

public final class SellerReactionContentLambda implements Function2 {

    /**
     * 0 draws the dialog wrapper; every other value draws the navigation surface.
     */
    public final int variant;
    public final LanmeTraIncidentSellerReactionActivity activity;

    public SellerReactionContentLambda(LanmeTraIncidentSellerReactionActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        LanmeTraIncidentSellerReactionActivity activity = this.activity;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                int i1 = LanmeTraIncidentSellerReactionActivity.ZERO;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // With the low two bits of changed equal to 2 the first argument is false and
                // skipping is allowed; otherwise the body runs.
                if (composerImpl.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1867697854, true, new SellerReactionContentLambda(activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                int i2 = LanmeTraIncidentSellerReactionActivity.ZERO;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    // No scope keys are passed; the returned controller goes to the
                    // NavContentLambda, so the surface content navigates with it.
                    NavController navController = LocalProvidersHolder.rememberNavController(new ScopeKey[0], composerImpl2);
                    // The content lambda is built with the activity and controller and remembered
                    // under a fixed key, matching the dialog step.
                    ComposeUtils.Surface(null, null, 0L, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1057847162, true, new NavContentLambda(29, activity, navController), composerImpl2, 54), composerImpl2, 1572864, 63);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
