/*
 * Coroutine continuation for the owner's submitShippingInfo suspend call: on resume it stores the
 * result, sets the sign bit of label, and calls back in with null arguments and itself.
 */
package continuation;

import app.ads3.TaggedHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShippingInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final TaggedHandler owner;

    public ShippingInfoContinuation(TaggedHandler handler, ContinuationImpl continuation) {
        super(continuation);
        owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.submitShippingInfo(null, null, null, this);
    }
}
