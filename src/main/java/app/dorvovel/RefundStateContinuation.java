/*
 * Suspension frame for RefundConfirmationViewModel.processState. invokeSuspend stores the resumed
 * result, sets the sign bit of labelBits, and calls processState again on the owner with a null
 * first argument and this frame.
 */
package app.dorvovel;

import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationViewModel;

public final class RefundStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int labelBits;
    public final RefundConfirmationViewModel owner;

    public RefundStateContinuation(RefundConfirmationViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.processState(null, this);
    }
}
