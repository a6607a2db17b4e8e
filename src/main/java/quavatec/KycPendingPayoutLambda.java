/*
 * Compose content for the KYC-pending payout modal, chosen by kind. Kind 0 renders a content
 * dialog whose body is a remembered composable lambda wrapping a new kind-1 instance over the same
 * fragment; any other kind renders that body. The body launches a remembered effect tied to the
 * lifecycle owner and the fragment. It then hands remembered references to the view model's
 * onConfirmClick and onCloseClick to KycPendingModalContent, so recomposition reuses the same
 * callback objects until their inputs change.
 */
package quavatec;

import androidx.lifecycle.LifecycleOwner;
import app.camera.TaskSuspendLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import app.dispatch10.MessageComposablesKt;
import app.lifecycle.compose.ComposeLocals;
import app.platform.ViewModelLazy;
import kotlin.Unit;
import fr.ixvator.features.cyvaza.ui.payout.kycpending.KycPendingPayoutModalFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import reflection.ComposeFunction0;
import refs.FunctionReferenceAdapter;

/**
 * Receives the Composer and the changed-flags int, the two arguments Compose passes to this
 * lambda.
 */
public final class KycPendingPayoutLambda implements Function2 {
    /**
     * 0 selects the dialog wrapper; every other value selects the dialog body.
     */
    public final int kind;
    public final KycPendingPayoutModalFragment fragment;

    public KycPendingPayoutLambda(KycPendingPayoutModalFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only the low two bits of the mask feed the first check. A mask of 6 gives 6 & 3
                // = 2, so the first argument is false; a mask of 7 gives 3, so it is true. When
                // shouldExecute returns false, the group is skipped and the content emitted
                // earlier stays.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Uses a fixed key so the same wrapper is found again on later compositions;
                    // the dialog body it wraps is the kind-1 branch below.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1900404624, true, new KycPendingPayoutLambda(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                KycPendingPayoutModalFragment kycPendingPayoutModalFragment = this.fragment;
                // Fetched once here; getValue runs twice below, once for each click reference.
                ViewModelLazy viewModelLazy = kycPendingPayoutModalFragment.viewModelLazy;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                Unit unit = Unit.INSTANCE;
                if (composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(ComposeLocals.LocalLifecycleOwner);
                    // Uses | rather than || so both changed() calls always run, keeping the slot
                    // reads in the same order on every composition.
                    boolean changed = composerImpl.changed(lifecycleOwner) | composerImpl.changed(kycPendingPayoutModalFragment);
                    // rememberedValue reads the next slot. The three reads (effect, confirm,
                    // close) must keep this order on every pass, or each would pick up another's
                    // cached object.
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Cached values are rebuilt only when their inputs changed
                    if (changed || remembered == empty) {
                        remembered = new TaskSuspendLambda(lifecycleOwner, kycPendingPayoutModalFragment, null, 8);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Unit serves as the key, so the key itself never differs between
                    // compositions; only the remembered block can change.
                    Updater.launchEffect(composerImpl, (Function2) remembered, unit);
                    KycPendingViewModel viewModel = (KycPendingViewModel) viewModelLazy.getValue();
                    boolean changed2 = composerImpl.changed(viewModel);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Bound reference to onConfirmClick on the current view model. It is
                        // rebuilt only when that view model instance changes, so the modal keeps a
                        // stable callback.
                        FunctionReferenceAdapter confirmReference = new FunctionReferenceAdapter(0, viewModel, KycPendingViewModel.class, "onConfirmClick", "onConfirmClick()V", 0, 23);
                        composerImpl.updateRememberedValue(confirmReference);
                        remembered2 = confirmReference;
                    }
                    Function0 function0 = (Function0) (ComposeFunction0) remembered2;
                    KycPendingViewModel viewModel2 = (KycPendingViewModel) viewModelLazy.getValue();
                    boolean changed3 = composerImpl.changed(viewModel2);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        // Same caching rule as the confirm reference, here bound to onCloseClick.
                        FunctionReferenceAdapter closeReference = new FunctionReferenceAdapter(0, viewModel2, KycPendingViewModel.class, "onCloseClick", "onCloseClick()V", 0, 24);
                        composerImpl.updateRememberedValue(closeReference);
                        remembered3 = closeReference;
                    }
                    // Receives the confirm callback first and the close callback last, both taken
                    // from the cached slots above.
                    KycPendingModalKt.KycPendingModalContent(0, composerImpl, null, function0, (Function0) (ComposeFunction0) remembered3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
