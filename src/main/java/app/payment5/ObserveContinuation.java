/*
 * A continuation bound to an aB_2: on resume it stores the value, sets label's sign bit and calls
 * O with null, false and itself.
 */
package app.payment5;

import com.google.android.gms.internal.ads.aB_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final aB_2 service;

    public ObserveContinuation(aB_2 service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // For example, a label of 1 becomes -2147483647, and its low bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.service.O(null, false, this);
    }
}
