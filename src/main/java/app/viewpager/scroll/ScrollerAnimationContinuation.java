/*
 * Holds the suspended state of a call to j_2.y. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls pager.y again with this object as its continuation. It
 * passes zero or null for every other argument and returns whatever y returns.
 */
package app.viewpager.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.viewpager2.widget.j_2;

/**
 * Continuación para la llamada suspendida j_2.y.
 */
public final class ScrollerAnimationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final j_2 pager;
    public ScrollerAnimationContinuation(j_2 pager, ContinuationImpl continuation) {
        super(continuation);
        this.pager = pager;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return pager.y(0L, 0L, null, null, null, null, null, this);
    }
}
