/*
 * Stores resume state for j_2.k. invokeSuspend saves the resumed value, sets the sign bit of label
 * and calls k with a null first argument, returning whatever k returns without wrapping it.
 */
package app.coroutines19;

import androidx.viewpager2.widget.j_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final j_2 this$0;
    public Object pagerResult;

    public PagerContinuation(j_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pagerResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.k(null, this);
    }
}
