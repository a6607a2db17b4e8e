/*
 * Serves as the composable body for CancellationReasonsActivity, and $$changed picks its role.
 * Value 0 wraps the screen in ShowContentDialog. Any other value renders
 * CancellationReasonsContent with the view model taken from the activity's viewModelLazy. The
 * dialog's content is a nested instance built with value 1, so this one class covers both levels.
 * Each branch first asks the composer whether to run, and otherwise skips to the group end.
 */
package app.cancellationreasons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch10.MessageComposablesKt;
import app.ui.compose.ZalraRixScreens;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsActivity;

public final class CancellationReasonsLambda implements Function2 {
    public final int $$changed;
    public final CancellationReasonsActivity this$0;

    public CancellationReasonsLambda(CancellationReasonsActivity $receiver, int $dirty) {
        this.$$changed = $dirty;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        CancellationReasonsActivity activity = this.this$0;
        Composer composer = (Composer)arg1;
        int changed = (Integer)arg2;
        switch (this.$$changed) {
            default: {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // When the low two bits of changed equal 2, the inputs are reported unchanged, so
                // the composer may skip this body.
                if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                CancellationReasonsViewModel cancellationReasonsViewModel = (CancellationReasonsViewModel)activity.viewModelLazy.getValue();
                ZalraRixScreens.CancellationReasonsContent(cancellationReasonsViewModel, composerImpl, 0);
                return unit;
            }
            case 0: 
        }
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return unit;
        }
        // rememberComposableLambda keys the nested instance by a fixed id, so recompositions reuse
        // the stored lambda rather than a fresh one.
        MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1589358709, true, new CancellationReasonsLambda(activity, 1), composerImpl, 54), composerImpl, 384, 3);
        return unit;
    }
}
