package app.transferdone;

import L0.Composer;
import L0.ComposerImpl;
import L0.k_2;
import L0.w_2;

import Qd0.Unit;

import T0.f_2;

import Ui.i_2;

import androidx.lifecycle.LifecycleOwner;

import fr.ixvator.features.cyvaza.ui.transfer.done.DescriptionAmountsKt;
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneFragment;
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneViewModel;

import he0.Function0;
import he0.Function2;

import references.BoundFunctionReference;

import app.dispatch10.MessageComposablesKt;

/**
 * Compose lambda with two bodies chosen by type: 0 builds the screen and 1 builds the dialog
 * content.
 */
public final class TransferDoneLambda implements Function2 {
    public final int type;
    public final TransferDoneFragment fragment;

    public TransferDoneLambda(TransferDoneFragment transferDoneFragment, int i) {
        this.type = i;
        this.fragment = transferDoneFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low two bits equal to 2 mean no parameter changed, so composition may be
                // skipped.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // False only when nothing changed and skipping is allowed; then the else branch
                // skips the group.
                boolean shouldRun = composerImpl.U(intValue & 1, changed);
                Unit unit = Unit.a;
                if (shouldRun) {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.k(l3.e_2.a);
                    boolean ownerChanged = composerImpl.i(lifecycleOwner);
                    TransferDoneFragment transferDoneFragment = this.fragment;
                    boolean keysChanged = ownerChanged | composerImpl.i(transferDoneFragment);
                    // Reads the remembered slot; the sentinel k_2.a means nothing is stored yet,
                    // so the effect is built on first composition.
                    Object effect = composerImpl.P();
                    // Recreate the effect when the lifecycle owner or the fragment changes
                    if (keysChanged || effect == k_2.a) {
                        effect = new TransferDoneEffect(lifecycleOwner, transferDoneFragment, null);
                        composerImpl.p0(effect);
                    }
                    // Keyed on unit, so the effect launches once and is restarted only when its
                    // remembered instance is replaced.
                    w_2.g(composerImpl, (Function2) effect, unit);
                    // The inner lambda reuses this class with type 1, so the dialog body lives in
                    // the default branch.
                    MessageComposablesKt.ShowContentDialog(false, false, f_2.e(-396189133, new TransferDoneLambda(transferDoneFragment, 1), composerImpl), composerImpl, 384, 3);
                } else {
                    composerImpl.X();
                }
                return unit;
            }
            default: {
                // The view model is read lazily on each use; no instance is cached in this lambda.
                i_2 viewModelLazy = this.fragment.viewModel;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, changed)) {
                    // Observes the saved-state entry, so a new value there recomposes this
                    // content; the initial value is null.
                    TransferDoneViewModel.DescriptionAmountsState descriptionAmountsState = (TransferDoneViewModel.DescriptionAmountsState) l3.b.c(((TransferDoneViewModel) viewModelLazy.getValue()).savedStateHandle.d(null, "saved_state:description_amounts"), composerImpl, 0).getValue();
                    // The two group keys differ by one, so the null and non-null branches stay
                    // separate groups in the slot table.
                    if (descriptionAmountsState == null) {
                        composerImpl.e0(-300172206);
                    } else {
                        composerImpl.e0(-300172205);
                        TransferDoneViewModel value = (TransferDoneViewModel) viewModelLazy.getValue();
                        boolean valueChanged = composerImpl.i(value);
                        Object onCloseClick = composerImpl.P();
                        // The bound reference is cached and rebuilt only when the view model
                        // instance changes, keeping the callback stable.
                        if (valueChanged || onCloseClick == k_2.a) {
                            BoundFunctionReference reference = new BoundFunctionReference(0, value, TransferDoneViewModel.class, "onCloseClick", "onCloseClick()V", 0, 7);
                            composerImpl.p0(reference);
                            onCloseClick = reference;
                        }
                        DescriptionAmountsKt.DescriptionAmounts(descriptionAmountsState, (Function0) onCloseClick, null, composerImpl, 0);
                    }
                    // Closes whichever group was opened by e0 above; both branches need it.
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return Unit.a;
            }
        }
    }
}
