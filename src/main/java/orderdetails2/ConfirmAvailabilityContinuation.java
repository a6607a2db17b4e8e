/*
 * Holds the suspended state of OrderDetailsViewModel.confirmAvailability: the resumed value, a
 * flag word, a Success field and the owning view model. On resumption it calls the static method
 * again with itself.
 */
package orderdetails2;

import app.outcome.Outcome.Success;

/** Suspension state of {@code OrderDetailsViewModel.confirmAvailability}. */
public final class ConfirmAvailabilityContinuation extends app.coroutines.Continuation {
    public Object result;
    public int resumeBits;

    /**
     * Field for a Success outcome that persists across the suspension.
     */
    public Success flowState;

    public final OrderDetailsViewModel owner;

    public ConfirmAvailabilityContinuation(OrderDetailsViewModel owner, app.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resumeBits; the lower bits stay as they were.
        this.resumeBits |= Integer.MIN_VALUE;
        return OrderDetailsViewModel.confirmAvailability(owner, this);
    }
}
