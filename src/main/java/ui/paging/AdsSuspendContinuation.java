/*
 * Holds the suspended state of a call on owner so that it can resume. result stores the resumed
 * value, a String field is kept with it, and invokeSuspend calls owner.B with a null argument and
 * this object.
 */
package ui.paging;

import com.google.android.gms.internal.ads.aB_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdsSuspendContinuation extends ContinuationImpl {
    public final aB_2 owner;
    public String withAdsMetadata;
    public int label;
    public Object result;

    public AdsSuspendContinuation(aB_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 marks a resumption and the lower bits keep the state, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.B(null, this);
    }
}
