/*
 * Resumption state for the static DepositEditViewModel.resolveJourneyAction, which takes the view
 * model explicitly as its first argument.
 */
package app.qualerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DepositEditViewModel owner;

    public NavigationContinuation(DepositEditViewModel $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // owner fills the receiver slot because the call is static, and the two middle arguments
        // are null on resumption.
        return DepositEditViewModel.resolveJourneyAction(this.owner, null, null, this);
    }
}
