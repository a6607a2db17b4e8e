/*
 * Resumes KycFormViewModel.isFormValid after a suspension, carrying the locals it saved across
 * that point.
 */
package app.coroutines12;

import fr.ixvator.kyc.presentation.KycFormViewModel;
import fr.ixvator.kyc.presentation.UiState;

// Continuation state of the suspending form validation in KycFormViewModel.
public final class KycPresentationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * L$0, L$1, L$2 and I$0 hold locals saved at a suspension point, and label records which
     * point.
     */
    public UiState L$0;
    public Boolean[] L$1;
    public Boolean[] L$2;
    public int I$0;
    public Object result;
    public int label;
    public final KycFormViewModel owner;

    public KycPresentationContinuation(KycFormViewModel kycFormViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = kycFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resumption rather than a fresh
        // call; the owner is passed again and null fills the other argument.
        this.label |= Integer.MIN_VALUE;
        return KycFormViewModel.isFormValid(this.owner, null, this);
    }
}
