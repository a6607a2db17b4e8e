/*
 * Builds an activity's cancellation content in two steps. Index 0 opens a content dialog whose
 * body is this class with index 1, and that step picks one of two screens from a feature flag.
 * When the flag is on, it shows a cancellation reason screen with a navigate callback, a finish
 * callback and the activity's source value. Otherwise it shows cancel-purchase buttons with the
 * same two callbacks. Callbacks are remembered per activity instance, and each branch sits in its
 * own replace group so its slots never mix with the other branch's.
 */
package app.p2p.screen;

import app.theme2.ScreenActionInvoker;
import app.compose8.CancellationReasonNavigation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import app.dialogs.ContentDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.reflect.ComposeFunction0;

import androidx.compose.foundation.layout.e_2;

import cancel.ui.CancelAvailabilityScreens;

import fr.ixvator.features.p2pavailabilityconfirmation.TransactionCancellationActivity;

import app.featureflags.SellerBonusMalusOnSaleCancellationFlag;

public final class CancellationContentLambda implements Function2 {
    /**
     * Index 0 draws the dialog; any other index draws the flag-dependent content inside it.
     */
    public final int index;
    public final TransactionCancellationActivity activity;

    public CancellationContentLambda(TransactionCancellationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        TransactionCancellationActivity transactionCancellationActivity = this.activity;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = TransactionCancellationActivity.DEFAULT_CODE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless (flags & 3) == 2 and the composer permits skipping. Flags 2
                // reuses the last output; flags 0 or 1 redraws.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The fixed key keeps the remembered dialog body the same lambda across
                    // recompositions.
                    ContentDialogs.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1474629730, true, new CancellationContentLambda(transactionCancellationActivity, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = TransactionCancellationActivity.DEFAULT_CODE;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    // The flag is remembered with no key, so it is read only while the slot is
                    // empty. The stored value then holds for as long as the slot lives, and a
                    // later change to the flag does not switch branches.
                    Object remembered = composerImpl2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = SellerBonusMalusOnSaleCancellationFlag.INSTANCE.isEnabled();
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    if (((Boolean) remembered).booleanValue()) {
                        // Each branch uses a distinct group key. When the other branch is taken,
                        // Compose discards this branch's remembered callbacks and starts fresh,
                        // rather than reading slots laid out for the other branch.
                        composerImpl2.startReplaceGroup(-1768553075);
                        // The callback is rebuilt only when a different activity object is seen or
                        // the slot is empty, so it always targets the current activity.
                        boolean changed = composerImpl2.changedInstance(transactionCancellationActivity);
                        Object remembered2 = composerImpl2.rememberedValue();
                        if (changed || remembered2 == empty) {
                            ScreenActionInvoker screenActionInvoker = new ScreenActionInvoker(0, transactionCancellationActivity, TransactionCancellationActivity.class, "onNavigateToCancellationReasonScreen", "onNavigateToCancellationReasonScreen()V", 0, 18);
                            composerImpl2.updateRememberedValue(screenActionInvoker);
                            remembered2 = screenActionInvoker;
                        }
                        Function0 function0 = (Function0) ((ComposeFunction0) remembered2);
                        boolean changed2 = composerImpl2.changedInstance(transactionCancellationActivity);
                        Object remembered3 = composerImpl2.rememberedValue();
                        if (changed2 || remembered3 == empty) {
                            ScreenActionInvoker screenActionInvoker2 = new ScreenActionInvoker(0, transactionCancellationActivity, TransactionCancellationActivity.class, "finish", "finish()V", 0, 19);
                            composerImpl2.updateRememberedValue(screenActionInvoker2);
                            remembered3 = screenActionInvoker2;
                        }
                        Function0 function02 = (Function0) ((ComposeFunction0) remembered3);
                        // source may hold null, and the call below passes it on as false. An unset
                        // value and a stored false therefore both reach the screen as false, and
                        // only a stored true passes true.
                        Boolean value = (Boolean) transactionCancellationActivity.source.getValue();
                        CancellationReasonNavigation.CancellationReasonScreen(384, composerImpl2, e_2.c, function0, function02, value != null ? value.booleanValue() : false);
                        // This closes the replace group opened for the branch. Every
                        // startReplaceGroup must be matched before returning, or the composer's
                        // group structure no longer lines up.
                        composerImpl2.endGroup(false);
                    } else {
                        // A different key from the other branch means switching branches replaces
                        // this group's slots instead of reusing them.
                        composerImpl2.startReplaceGroup(-1768177138);
                        boolean changed3 = composerImpl2.changedInstance(transactionCancellationActivity);
                        Object remembered4 = composerImpl2.rememberedValue();
                        if (changed3 || remembered4 == empty) {
                            ScreenActionInvoker screenActionInvoker3 = new ScreenActionInvoker(0, transactionCancellationActivity, TransactionCancellationActivity.class, "onNavigateToCancellationReasonScreen", "onNavigateToCancellationReasonScreen()V", 0, 20);
                            composerImpl2.updateRememberedValue(screenActionInvoker3);
                            remembered4 = screenActionInvoker3;
                        }
                        Function0 function03 = (Function0) ((ComposeFunction0) remembered4);
                        boolean changed4 = composerImpl2.changedInstance(transactionCancellationActivity);
                        Object remembered5 = composerImpl2.rememberedValue();
                        if (changed4 || remembered5 == empty) {
                            ScreenActionInvoker screenActionInvoker4 = new ScreenActionInvoker(0, transactionCancellationActivity, TransactionCancellationActivity.class, "finish", "finish()V", 0, 21);
                            composerImpl2.updateRememberedValue(screenActionInvoker4);
                            remembered5 = screenActionInvoker4;
                        }
                        Function0 function04 = (Function0) ((ComposeFunction0) remembered5);
                        // This branch uses the same two actions as the flag-on branch, but stores
                        // them in its own slots within this group.
                        CancelAvailabilityScreens.CancelPurchaseButtons(384, composerImpl2, e_2.c, function03, function04);
                        composerImpl2.endGroup(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
