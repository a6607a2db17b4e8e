/*
 * Resume frame for owner.z that keeps label, a CarPriceInfo and the last result across suspension;
 * invokeSuspend saves the result, sets label's sign bit and calls owner.z(null, this) again.
 */
package app.carprice;

import com.google.android.gms.internal.ads.aB_2;

public final class ThirdStageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public CarPriceInfo stateHolder;
    public Object result;
    public final aB_2 owner;

    public ThirdStageContinuation(aB_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.z(null, this);
    }
}
