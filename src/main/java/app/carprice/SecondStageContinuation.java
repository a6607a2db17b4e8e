/*
 * Resume frame for owner.q that keeps label, a PriceInput and the last result across suspension;
 * invokeSuspend saves the result, sets the sign bit of label and calls owner.q(null, this) again.
 */
package app.carprice;

import com.google.android.gms.internal.ads.aB_2;

public final class SecondStageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public app.pricing.PriceInput stateHolder;
    public Object result;
    public final aB_2 owner;

    public SecondStageContinuation(aB_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.q(null, this);
    }
}
