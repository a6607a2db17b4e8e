/*
 * Resume frame for owner.h that keeps label, a PriceInput and the last result across suspension;
 * invokeSuspend saves the result, sets the sign bit of label and calls owner.h(null, this) again.
 */
package app.carprice;

import com.google.android.gms.internal.ads.aB_2;

public final class FirstStageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public app.pricing.PriceInput stateHolder;
    public Object result;
    public final aB_2 owner;

    public FirstStageContinuation(aB_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, this);
    }
}
