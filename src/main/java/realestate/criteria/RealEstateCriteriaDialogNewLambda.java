/*
 * Renders the new real estate criteria dialog in two stages. With classId 0 it emits
 * ThemedContent, wrapping a remembered nested instance with classId 1 that shares the same
 * fragment and AdParam. That instance calls DialogComponents.Dialog. Its first argument is a
 * reference to the fragment's dismiss method, and its body is a remembered ComposeLambdaFunction
 * built from the AdParam. The dismiss reference stays in the remembered slot until the fragment
 * instance changes. Each stage skips to the group end when the composer allows skipping.
 */
package realestate.criteria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.booking.ui.ActionFunction;

import app.compose.lambdas.DialogComponents;

import app.dispatch10.MessageComposablesKt;

import dashboard.obrarex.ui.ComposeLambdaFunction;

import fr.ixvator.core.ad.AdParam;
import fr.ixvator.features.adview.verticals.realestate.common.criteria.RealEstateCriteriaDialogNewFragment;

import kotlin.jvm.functions.Function2;

// Composable content of the new real estate criteria dialog; classId selects the body that runs.
public final class RealEstateCriteriaDialogNewLambda implements Function2 {
    /**
     * 0 selects the themed wrapper; any other value selects the dialog body.
     */
    public final int classId;
    public final RealEstateCriteriaDialogNewFragment fragment;
    /**
     * Carried unchanged into the nested instance and then into the dialog content lambda.
     */
    public final AdParam param;

    public RealEstateCriteriaDialogNewLambda(RealEstateCriteriaDialogNewFragment fragment, AdParam param, int classId) {
        this.classId = classId;
        this.fragment = fragment;
        this.param = param;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Low two bits equal to 2 pass false and let the composer skip; for example a
                    // mask of 2 gives false, while 1 gives true with flags 1.
                    boolean shouldExecute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldExecute, flags)) {
                        MessageComposablesKt.ThemedContent(false, false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-27492519, true, new RealEstateCriteriaDialogNewLambda(this.fragment, param, 1), composerImpl, 54),
                                composerImpl, 384, 3);
                    } else {
                        // Skipping leaves the output emitted earlier for this group untouched.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean shouldExecute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldExecute, flags)) {
                        RealEstateCriteriaDialogNewFragment fragment = this.fragment;
                        // changedInstance compares by identity, so a new fragment object rebuilds
                        // the reference even when it is equal in content.
                        boolean changed = composerImpl.changedInstance(fragment);
                        Object remembered = composerImpl.rememberedValue();
                        // Remember the dismiss reference until the fragment instance changes.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ActionFunction(0, fragment, RealEstateCriteriaDialogNewFragment.class,
                                    "dismiss", "dismiss()V", 0, 21);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // remembered holds the ActionFunction here and is cast to Function0 for
                        // the dismiss parameter; this dialog passes true in the tenth position,
                        // while the old dialog passes false.
                        DialogComponents.Dialog((kotlin.jvm.functions.Function0) (oe0.g_2) remembered, null, null, null, null, null, null,
                                null, null, true,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(818465917, true, new ComposeLambdaFunction(5, param), composerImpl, 54), composerImpl,
                                805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
