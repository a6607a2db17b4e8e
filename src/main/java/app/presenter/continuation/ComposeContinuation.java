/*
 * Resumption record passed to target.t. invokeSuspend saves the incoming value in result, sets the
 * top bit of resultLabel, and calls target.t again with this same object.
 */
package app.presenter.continuation;

import com.google.maps.android.compose.C;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComposeContinuation extends ContinuationImpl {
    public final C target;
    public Object result;
    public int resultLabel;

    public ComposeContinuation(C target, ContinuationImpl continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so label 2 becomes -2147483646 while the low
        // 31 bits still read 2.
        this.resultLabel |= Integer.MIN_VALUE;
        return target.t(this);
    }
}
