/*
 * A continuation bound to an aB_2: on resume it stores the value, sets label's sign bit and calls
 * A with null and itself. flow and state are slots that this class never writes.
 */
package app.payment5;

import com.google.android.gms.internal.ads.aB_2;
import app.outcome.Outcome.Success;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyContinuation extends ContinuationImpl {
    public Success flow;
    public Object result;
    public PersoStatus state;
    public int label;
    public final aB_2 service;

    public VerifyContinuation(aB_2 service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // For example, a label of 2 becomes -2147483646, and its low bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.service.A(null, this);
    }
}
