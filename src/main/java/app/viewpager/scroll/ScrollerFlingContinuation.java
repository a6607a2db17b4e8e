/*
 * Holds the suspended state of a call to j_2.B. invokeSuspend saves the resumed value in result,
 * sets label's sign bit, and re-enters pager.B with this continuation, passing zero or false for
 * the rest and returning B's result as is.
 */
package app.viewpager.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.viewpager2.widget.j_2;

/**
 * Continuación para la llamada suspendida j_2.B.
 */
public final class ScrollerFlingContinuation extends ContinuationImpl {
    public final j_2 pager;
    public int label;
    public Object result;
    public ScrollerFlingContinuation(j_2 pager, ContinuationImpl continuation) {
        super(continuation);
        this.pager = pager;
    }
    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        this.label |= Integer.MIN_VALUE;
        return this.pager.B(0L, false, 0, false, this);
    }
}
