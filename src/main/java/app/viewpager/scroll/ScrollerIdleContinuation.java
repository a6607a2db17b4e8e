/*
 * Holds the suspended state of a call to j_2.i. invokeSuspend stores the resumed value, sets
 * label's sign bit, then calls pager.i with 0L and this continuation, returning its result
 * unchanged.
 */
package app.viewpager.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.viewpager2.widget.j_2;

/**
 * Continuación para la llamada suspendida j_2.i.
 */
public final class ScrollerIdleContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final j_2 pager;
    public ScrollerIdleContinuation(j_2 pager, ContinuationImpl continuation) {
        super(continuation);
        this.pager = pager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return pager.i(0L, this);
    }
}
