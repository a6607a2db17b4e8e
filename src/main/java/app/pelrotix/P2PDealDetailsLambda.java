/*
 * Builds the composable content of P2PDealTransactionDetailsActivity through the two-argument
 * composer callback. Id 0 renders MessageComposablesKt.Container, whose content is a remembered
 * composable lambda built from a new P2PDealDetailsLambda with id 1. That id renders a CloseTopBar
 * whose close action calls the activity's finish(). Each id passes its run request and the low bit
 * of changed to shouldExecute, and calls skipToGroupEnd when that returns false.
 */
package app.pelrotix;

import actions2.ViewActionReference;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import app.dispatch10.MessageComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.reflect.ComposeFunction0;
import app.ui.topbar.TopBarKt;
import fr.ixvator.features.pelrotix.ui.details.P2PDealTransactionDetailsActivity;

public final class P2PDealDetailsLambda implements Function2 {
    public final int classId;
    public final P2PDealTransactionDetailsActivity activity;

    public P2PDealDetailsLambda(P2PDealTransactionDetailsActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        boolean defaultExecute = false;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (classId) {
            case 0: {
                // Outer content: wraps the top bar variant of this lambda.
                int stableFlags = P2PDealTransactionDetailsActivity.stable;
                // The two low bits of changed set the run request. For changed 2, (2 & 3) == 2, so
                // shouldExecute is asked with false. For changed 0, 1 or 3 it is asked with true.
                boolean shouldRun = (changed & 3) != 2 ? true : defaultExecute;
                int lowBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, lowBit)) {
                    // The inner lambda receives this.activity, so the top bar's finish acts on the
                    // same activity instance that built the outer content.
                    MessageComposablesKt.Container(false, false, ComposableLambdaKt.rememberComposableLambda(-1639558170, true, new P2PDealDetailsLambda(this.activity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Close top bar that finishes the activity.
                int stableFlags = P2PDealTransactionDetailsActivity.stable;
                boolean shouldRun = (changed & 3) != 2 ? true : defaultExecute;
                int lowBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, lowBit)) {
                    P2PDealTransactionDetailsActivity activity = this.activity;
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    Object remembered = composerImpl.rememberedValue();
                    // A new finish reference is built only when nothing is remembered yet or a
                    // different activity instance arrives. Otherwise the remembered reference is
                    // reused, so CloseTopBar gets the same callback object across recompositions.
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        ViewActionReference finishAction = new ViewActionReference(0, activity, P2PDealTransactionDetailsActivity.class, "finish", "finish()V", 0, 25);
                        composerImpl.updateRememberedValue(finishAction);
                        remembered = finishAction;
                    }
                    Function0 onClose = (Function0) (ComposeFunction0) remembered;
                    TopBarKt.CloseTopBar(48, composerImpl, SizeModifiers.DEFAULT_MODIFIER, onClose);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
