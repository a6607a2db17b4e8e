/*
 * Composes the close-dispute-after-reception screen for an activity as a chain of three steps
 * chosen by kind. Kind 0 opens a content dialog whose body is a kind-1 instance, and kind 1 draws
 * a Surface whose content is a kind-2 instance. Kind 2 or any other value draws
 * CloseDisputeAfterReceptionScreen. Every new instance captures the same activity, so the close
 * action at the end of the chain always targets it. Each step skips to the group end when the
 * composer allows skipping.
 */
package draderix.closedispute.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.e_2;

import app.welletra.ComposeUtils;

import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import reflect.KFunction;

import app.bririvex.ReferenceActionLambda;

import app.draderix.ui.CloseDisputeScreenKt;

public final class CloseDisputeLambda implements Function2 {
    public final int kind;
    public final DradeRixCloseDisputeAfterReceptionActivity activity;

    public CloseDisputeLambda(DradeRixCloseDisputeAfterReceptionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean addSubscription;
        int notifyObserversLocked;
        int transformIndicesReversed;
        ComposerImpl board;
        Unit onDrawnListeners = Unit.INSTANCE;
        int transformsReversedViaQueue = this.kind;
        switch (transformsReversedViaQueue) {
            case 0:
                Composer rootComposer = (Composer) obj;
                transformIndicesReversed = (Integer) obj2;
                // A low two-bit value of 2 means nothing changed, so skipping is allowed. For
                // example, mask 6 gives 2 and may skip, while mask 1 forces the body.
                addSubscription = (transformIndicesReversed & 3) == 2;
                notifyObserversLocked = transformIndicesReversed & 1;
                board = (ComposerImpl) rootComposer;
                if (!board.shouldExecute(!addSubscription, notifyObserversLocked)) {
                    board.skipToGroupEnd();
                    return onDrawnListeners;
                } else {
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdaKt.rememberComposableLambda(-398205650, true, new CloseDisputeLambda(activity, 1), board, 54), board,
                            384, 3);
                }
                return onDrawnListeners;
            case 1:
                Composer alertDialog = (Composer) obj;
                transformIndicesReversed = (Integer) obj2;
                addSubscription = (transformIndicesReversed & 3) == 2;
                notifyObserversLocked = transformIndicesReversed & 1;
                board = (ComposerImpl) alertDialog;
                if (!board.shouldExecute(!addSubscription, notifyObserversLocked)) {
                    board.skipToGroupEnd();
                    return onDrawnListeners;
                } else {
                    ComposeUtils.Surface(null, null,
                            0L, 0L, 0.0f, null,
                            ComposableLambdaKt.rememberComposableLambda(1619568754, true, new CloseDisputeLambda(activity, 2), board, 54), board,
                            1572864, 63);
                }
                return onDrawnListeners;
            default:
                Composer sanitizePackageName = (Composer) obj;
                transformIndicesReversed = (Integer) obj2;
                addSubscription = (transformIndicesReversed & 3) == 2;
                notifyObserversLocked = transformIndicesReversed & 1;
                board = (ComposerImpl) sanitizePackageName;
                if (!board.shouldExecute(!addSubscription, notifyObserversLocked)) {
                    board.skipToGroupEnd();
                    return onDrawnListeners;
                } else {
                    DradeRixCloseDisputeAfterReceptionActivity referenceimpl = activity;
                    // The action is rebuilt only when the activity differs from the last run or
                    // nothing is remembered yet (the empty sentinel). Otherwise the stored action
                    // is reused, so the screen receives a stable callback.
                    boolean addObserverLocked = board.changed(referenceimpl);
                    Object eq = board.rememberedValue();
                    if (addObserverLocked || eq == Composer.Companion.getEmpty()) {
                        // Binds the activity's onClose method as a reference taking no arguments,
                        // matching the onClose()V signature.
                        eq = new ReferenceActionLambda(0, referenceimpl, DradeRixCloseDisputeAfterReceptionActivity.class, "onClose", "onClose()V", 0, 17);
                        board.updateRememberedValue(eq);
                    }
                    // The remembered value is cast to both KFunction and Function0, so it must
                    // implement both for the screen to accept it as its action.
                    CloseDisputeScreenKt.CloseDisputeAfterReceptionScreen((Function0) (KFunction) eq, e_2.c,
                            null, board, 48);
                    return onDrawnListeners;
                }
        }
    }
}
