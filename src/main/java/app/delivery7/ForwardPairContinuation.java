package app.delivery7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link DeliveryRepository#fetchItem} call.
 */
public final class ForwardPairContinuation extends ContinuationImpl {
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
    public final DeliveryRepository owner;

    public ForwardPairContinuation(DeliveryRepository privacyDelegate, ContinuationImpl $completion) {
        super($completion);
        this.owner = privacyDelegate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Returned unboxed, suspend marker included; the null arguments are ignored because state
        // is restored from this continuation.
        return owner.fetchItem(null, null, null, this);
    }
}
