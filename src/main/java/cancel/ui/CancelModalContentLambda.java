/*
 * Supplies the composable content of the cancel-availability purchase modal, with kind picking one
 * of two steps. Kind 0 opens a content dialog whose body is a new kind-1 instance bound to the
 * same fragment, so the two run nested in that order. Kind 1 or any other value reads the current
 * UIState from the fragment's PurchaseCancelViewModel state on each run and hands it to
 * UIStateContent. Both kinds skip to the group end when the composer allows skipping.
 */
package cancel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.feedback.ui.ComposableContent;

import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseModalFragment;
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.PurchaseCancelViewModel;
import fr.ixvator.features.p2pavailabilityconfirmation.customviews.UIState;
import fr.ixvator.features.p2pavailabilityconfirmation.customviews.UIStateComposables;

import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

public final class CancelModalContentLambda implements Function2 {
    public final int kind;

    public final CancelAvailabilityPurchaseModalFragment fragment;

    public CancelModalContentLambda(CancelAvailabilityPurchaseModalFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean busyTimeout;
        int transformPriority = this.kind;
        Composer composerObserver = (Composer) obj;
        int transformIndicesReversed = (Integer) obj2;
        switch (transformPriority) {
            case 0:
                // Low two bits equal to 2 mean no input changed; any other value forces the body,
                // so for example a mask of 0 runs it.
                busyTimeout = (transformIndicesReversed & 3) != 2;
                int researchIndex = transformIndicesReversed & 1;
                ComposerImpl actionTag = (ComposerImpl) composerObserver;
                if (actionTag.shouldExecute(busyTimeout, researchIndex)) {
                    MessageComposablesKt.ShowContentDialog(false, false,
                            ComposableLambdaKt.rememberComposableLambda(754591018, true, new CancelModalContentLambda(fragment, 1), actionTag, 54), actionTag, 432, 1);
                } else {
                    actionTag.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                busyTimeout = (transformIndicesReversed & 3) != 2;
                int onUserInteraction = transformIndicesReversed & 1;
                ComposerImpl updatePressureLevel = (ComposerImpl) composerObserver;
                if (updatePressureLevel.shouldExecute(busyTimeout, onUserInteraction)) {
                    CancelAvailabilityPurchaseModalFragment dispatchBackInvokedCallback = fragment;
                    // The view model is fetched through viewModel.getValue() each time this branch
                    // runs. The value read from its state is cast to UIState, which fails with
                    // ClassCastException for any other type.
                    UIState current = (UIState) androidx.compose.runtime.f_2.b(
                            ((PurchaseCancelViewModel) dispatchBackInvokedCallback.viewModel.getValue())
                                    .state, updatePressureLevel, 0).getValue();
                    // UIStateContent receives the current state plus a remembered content lambda
                    // that captures the same fragment.
                    UIStateComposables.UIStateContent(current, androidx.compose.foundation.layout.e_2.c,
                            ComposableLambdaKt.rememberComposableLambda(145745186, true, new ComposableContent(24, dispatchBackInvokedCallback), updatePressureLevel, 54), updatePressureLevel,
                            3120);
                } else {
                    updatePressureLevel.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
