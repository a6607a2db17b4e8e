/*
 * Provides the composable body for ConfirmationAllShippersDisabledActivity. With $$changed 0 it
 * opens ShowContentDialog, whose content is a nested instance built with value 1. Any other value
 * installs BackHandler bound to the activity's finish(). The back callback lives in the composer's
 * remembered slot and is rebuilt only when the activity instance changes or the slot is empty, so
 * recompositions reuse one reference. Each branch skips to the group end when the composer reports
 * nothing to run.
 */
package app.cancellationreasons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.jobapplication2.ReceiverActionFunction;
import app.ui.compose.ZalraRixScreens;
import app.dispatch10.MessageComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import fr.ixvator.features.p2pcancellationreason.ConfirmationAllShippersDisabledActivity;

public final class ConfirmationAllShippersDisabledLambda implements Function2 {
    public final int $$changed;
    public final ConfirmationAllShippersDisabledActivity this$0;

    public ConfirmationAllShippersDisabledLambda(ConfirmationAllShippersDisabledActivity $receiver, int $dirty) {
        this.$$changed = $dirty;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object rememberedFinish;
        switch (this.$$changed) {
            default:
                Composer composer = (Composer) arg1;
                int $dirty = (Integer) arg2;
                if (!((ComposerImpl) composer).shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    ConfirmationAllShippersDisabledActivity activity = this.this$0;
                    // True when the activity differs from the instance the composer last saw at
                    // this point, so the stored reference would target another activity.
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    // Reads the remembered slot; Composer.Companion.getEmpty() marks an empty slot on first composition.
                    rememberedFinish = composerImpl.rememberedValue();
                    // Remembers the finish() reference, recreating it when the activity changed
                    if (activityChanged || rememberedFinish == Composer.Companion.getEmpty()) {
                        // Builds a callable reference bound to this activity's finish(), with
                        // descriptor finish()V. Invoking it as a Function0 finishes the activity.
                        ReceiverActionFunction finishFunction = new ReceiverActionFunction(0, activity, ConfirmationAllShippersDisabledActivity.class, "finish", "finish()V", 0, 14);
                        composerImpl.updateRememberedValue(finishFunction);
                        rememberedFinish = finishFunction;
                    }
                    // Passes the remembered reference rather than a new one, so BackHandler
                    // receives the same object across recompositions.
                    ZalraRixScreens.BackHandler(0, composerImpl, null, (Function0) rememberedFinish);
                }
                return Unit.INSTANCE;
            case 0:
                composer = (Composer) arg1;
                $dirty = (Integer) arg2;
                // This uses the same skip rule as the other branch: low bits equal to 2 let the
                // composer skip when it allows.
                if (!((ComposerImpl) composer).shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The nested instance carries value 1, so inside the dialog it takes the default
                // branch and installs the back handling.
                MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1489532235, true, new ConfirmationAllShippersDisabledLambda(this.this$0, 1), (ComposerImpl) composer, 54), (ComposerImpl) composer, 384, 3);
                return Unit.INSTANCE;
        }
    }
}
