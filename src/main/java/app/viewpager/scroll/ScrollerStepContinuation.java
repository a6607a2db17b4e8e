/*
 * Holds the suspended state of a call to j_2.e. invokeSuspend stores the resumed value, sets
 * label's sign bit, then calls pager.e with 0L, null and this continuation, returning its result
 * as is.
 */
package app.viewpager.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.viewpager2.widget.j_2;

/**
 * Continuación para la llamada suspendida j_2.e.
 */
public final class ScrollerStepContinuation extends ContinuationImpl {
    public final j_2 pager;
    public int label;
    public Object result;
    public ScrollerStepContinuation(j_2 pager, ContinuationImpl continuation) {
        super(continuation);
        this.pager = pager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return pager.e(0L, null, this);
    }
}
