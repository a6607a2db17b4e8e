package app.delivery7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link ConfirmDeliveryUseCase#confirmDelivery} call.
 */
public final class ForwardContinuation extends ContinuationImpl {
    /**
     * Value the coroutine is resumed with.
     */
    public Object result;
    /**
     * State machine label.
     */
    public int label;
    /**
     * Object whose suspending call is resumed.
     */
    public final ConfirmDeliveryUseCase owner;

    public ForwardContinuation(ConfirmDeliveryUseCase prospectingEnsurePackAccessUseCase, ContinuationImpl $completion) {
        super($completion);
        this.owner = prospectingEnsurePackAccessUseCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label as already resumed, so the suspending method reuses
        // this continuation instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations, the result is returned as is, the suspend marker
        // included, without being boxed in a Result.
        return owner.confirmDelivery(null, this);
    }
}
