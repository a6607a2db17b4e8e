/*
 * Resumption object for AgreementViewModel.loadWalletState. invokeSuspend stores the resumed value
 * in result and sets the sign bit of label. It then calls the static loadWalletState again with
 * the owner and itself.
 */
package app.agreement.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AgreementViewModel owner;

    public OwnerResultContinuation(AgreementViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return AgreementViewModel.loadWalletState(owner, this);
    }
}
