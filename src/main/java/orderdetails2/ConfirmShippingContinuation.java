/*
 * Suspension state for OrderDetailsViewModel.confirmShipping. It stores the resumed value, a flag
 * word, a Success field and the view model, then re-enters the static method with itself as
 * continuation.
 */
package orderdetails2;

import app.outcome.Outcome.Success;

/** Suspension state of {@code OrderDetailsViewModel.confirmShipping}. */
public final class ConfirmShippingContinuation extends app.coroutines.Continuation {
    public Object result;
    public int resumeBits;

    /**
     * Field for a Success outcome that persists across the suspension.
     */
    public Success flowState;

    public final OrderDetailsViewModel owner;

    public ConfirmShippingContinuation(OrderDetailsViewModel owner, app.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; any lower bits already in resumeBits survive.
        this.resumeBits |= Integer.MIN_VALUE;
        return OrderDetailsViewModel.confirmShipping(owner, this);
    }
}
