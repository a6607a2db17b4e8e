/*
 * Renders the old real estate criteria dialog in two stages. With classId 0 it emits
 * ThemedContent, wrapping a remembered nested instance with classId 1 that shares the fragment and
 * the int value. That instance calls DialogComponents.Dialog. Its first argument is a reference to
 * the fragment's dismiss method, and its body is a remembered ScreenContentLambda built from
 * value. The dismiss reference is rebuilt only when the fragment instance changes or the slot is
 * still empty. Each stage skips to the group end when the composer allows skipping.
 */
package realestate.criteria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.booking.ui.ActionFunction;

import app.compose.lambdas.DialogComponents;

import app.dispatch10.MessageComposablesKt;

import app.purchase.conformity.ScreenContentLambda;

import fr.ixvator.features.adview.verticals.realestate.common.criteria.RealEstateCriteriaDialogOldFragment;

import kotlin.jvm.functions.Function2;

// Composable content of the old real estate criteria dialog; classId selects the body that runs.
public final class RealEstateCriteriaDialogOldLambda implements Function2 {
    /**
     * 0 selects the themed wrapper; any other value selects the dialog body.
     */
    public final int classId;
    public final RealEstateCriteriaDialogOldFragment fragment;
    /**
     * Passed unchanged into the nested instance and then into ScreenContentLambda.
     */
    public final int value;

    public RealEstateCriteriaDialogOldLambda(RealEstateCriteriaDialogOldFragment fragment, int value, int classId) {
        this.classId = classId;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Low two bits equal to 2 pass false and let the composer skip; for example 10
                    // & 3 = 2 gives false, while 9 & 3 = 1 gives true.
                    boolean shouldExecute = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldExecute, flags)) {
                        MessageComposablesKt.ThemedContent(false, false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(471889465, true, new RealEstateCriteriaDialogOldLambda(fragment, value, 1), composerImpl, 54),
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
                        RealEstateCriteriaDialogOldFragment currentFragment = fragment;
                        // changedInstance compares by identity, so a new fragment object replaces
                        // the cached dismiss reference.
                        boolean changed = composerImpl.changedInstance(currentFragment);
                        Object remembered = composerImpl.rememberedValue();
                        // Remember the dismiss reference until the fragment instance changes.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ActionFunction(0, currentFragment,
                                    RealEstateCriteriaDialogOldFragment.class, "dismiss", "dismiss()V", 0, 22);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // remembered holds the ActionFunction here and is cast to Function0 for
                        // the dismiss parameter; this dialog passes false in the tenth position,
                        // where the new dialog passes true.
                        DialogComponents.Dialog((kotlin.jvm.functions.Function0) (oe0.g_2) remembered, null, null, null, null, null, null,
                                null, null, false,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1317847901, true, new ScreenContentLambda(value, 5), composerImpl, 54), composerImpl,
                                0, 1022);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
