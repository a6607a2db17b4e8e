/*
 * Holds the suspended state of a call on an Oc owner; on resumption it stores the incoming value
 * and re-enters the owner's h with itself as the first argument.
 */
package app.tracking3;

import com.google.android.gms.internal.ads.Oc;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdsResumeContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public final Oc owner;
    public int depth;

    public AdsResumeContinuation(Oc oc, ContinuationImpl continuation) {
        super(continuation);
        this.owner = oc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so a label of 1 becomes 0x80000001 and the low bits still mark
        // where to resume.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.h(this, null, null);
    }
}
