/*
 * Composable body for a P2PF2FPaymentAlreadyValidatedFragment, chosen by index. Index 0 applies
 * AppTheme around a remembered copy of this class with index 1. Any other index draws
 * CloseableDialog, whose close callback is a FragmentCallback bound to the fragment. Each branch
 * first asks ComposerImpl.shouldExecute whether to run, skips its group otherwise, and returns
 * Unit.
 */
package app.norbevo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.deposit.compose.DepositScreensKt;
import app.dispatch10.MessageComposablesKt;

import navigation3.FragmentCallback;
import fr.ixvator.features.p2pf2fpaymenttrigger.P2PF2FPaymentAlreadyValidatedFragment;

import kotlin.jvm.functions.Function2;

public final class AlreadyValidatedLambda implements Function2 {
    /**
     * Picks the branch in invoke; 0 is the themed wrapper and every other value is the dialog.
     */
    public final int index;
    public final P2PF2FPaymentAlreadyValidatedFragment fragment;

    public AlreadyValidatedLambda(P2PF2FPaymentAlreadyValidatedFragment p2PF2FPaymentAlreadyValidatedFragment, int index) {
        this.index = index;
        this.fragment = p2PF2FPaymentAlreadyValidatedFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (index) {
            case 0:
                {
                    // Example: changed = 2 gives false and a force bit of 0, so the composer may
                    // skip; changed = 3 gives true and a force bit of 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        // The index 1 lambda is remembered by the composer, so the same wrapper
                        // instance is reused across recompositions while its content stays
                        // current.
                        MessageComposablesKt.AppTheme(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1901278316, true, new AlreadyValidatedLambda(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        P2PF2FPaymentAlreadyValidatedFragment fragment = this.fragment;
                        // The callback is rebuilt only when the fragment instance differs from the
                        // one recorded last time, or when the slot is still empty on first
                        // composition. Otherwise the stored FragmentCallback is reused, so
                        // CloseableDialog receives a stable onClose.
                        boolean fragmentChanged = composerImpl.changedInstance(fragment);
                        Object onClose = composerImpl.rememberedValue();
                        if (fragmentChanged || onClose == Composer.Companion.getEmpty()) {
                            onClose = new FragmentCallback(25, fragment);
                            composerImpl.updateRememberedValue(onClose);
                        }
                        DepositScreensKt.CloseableDialog(0, 2, composerImpl, null, (kotlin.jvm.functions.Function0) onClose);
                    } else {
                        // Skipping leaves the previously emitted dialog and its remembered
                        // callback in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
