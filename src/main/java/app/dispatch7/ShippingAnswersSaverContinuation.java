/*
 * Coroutine continuation frame for ShippingAnswersSaver.saveShippingAnswers, holding address,
 * photos, price and timestamp values across suspensions. On resume, invokeSuspend stores the
 * result and sets label's sign bit. It then re-enters saveShippingAnswers with this frame, passing
 * null and zero for the other arguments.
 */
package app.dispatch7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ShippingAnswersSaverContinuation extends ContinuationImpl {
    public String addressLine1;
    public String city;
    public final ShippingAnswersSaver host;
    public int label;
    public List photos;
    public Long price;
    public Object result;
    public long timestamp;

    public ShippingAnswersSaverContinuation(ShippingAnswersSaver host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Kotlin's resume convention: the sign bit marks this as a resumed call, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.host.saveShippingAnswers(null, 0L, null, null, null, this);
    }
}
