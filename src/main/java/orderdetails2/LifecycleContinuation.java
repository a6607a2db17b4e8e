/*
 * Suspension state for OrderDetailsViewModel.mapOrderDetails. Besides the resumed value and flag
 * word, it keeps a d0_2 value, two OrderDetails values and a url string across the suspension.
 */
package orderdetails2;

import androidx.lifecycle.d0_2;

import app.order3.OrderDetails;

/** Suspension state of {@code OrderDetailsViewModel.mapOrderDetails}. */
public final class LifecycleContinuation extends app.coroutines.Continuation {
    public Object result;
    public int resumeBits;

    public d0_2 lifecycleOwner;
    public OrderDetails savedState;

    public OrderDetails pendingState;
    public String url;
    public final OrderDetailsViewModel owner;

    public LifecycleContinuation(OrderDetailsViewModel owner, app.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeBits |= Integer.MIN_VALUE;
        // Unlike the other continuations here, it re-enters through the instance method on owner
        // and passes null as the first argument.
        return owner.mapOrderDetails(null, this);
    }
}
