package app.agreement.ui;

import Yd0.c_2;

/**
 * Continuation for loadWalletState; result holds the resumed value and label its progress.
 */
public final class OwnerResultContinuation extends c_2 {
    public Object result;
    public int label;
    public final AgreementViewModel owner;

    public OwnerResultContinuation(AgreementViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sets the sign bit of label before resuming through loadWalletState with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return AgreementViewModel.loadWalletState(owner, this);
    }
}
