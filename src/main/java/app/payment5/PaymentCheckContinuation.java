/*
 * A continuation bound to an aB_2 that calls c with null, false and itself on each resume. flow,
 * flag and state are extra slots that this class never writes, so they hold whatever was last
 * assigned.
 */
package app.payment5;

import com.google.android.gms.internal.ads.aB_2;
import app.outcome.Outcome.Success;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentCheckContinuation extends ContinuationImpl {
    public Success flow;
    public boolean flag;
    public Object result;
    public PersoStatus state;
    public int label;
    public final aB_2 service;

    public PaymentCheckContinuation(aB_2 service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // For example, a label of 2 becomes -2147483646, and its low bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.service.c(null, false, this);
    }
}
