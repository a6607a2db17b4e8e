/*
 * Holds the suspended state of a call to j_2.z. invokeSuspend saves the resumed value in result,
 * sets label's sign bit, and re-enters pager.z with this continuation and zero or null arguments,
 * returning z's result unchanged.
 */
package app.viewpager.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.viewpager2.widget.j_2;

/**
 * Continuación para la llamada suspendida j_2.z.
 */
public final class ScrollerSettleContinuation extends ContinuationImpl {
    public final j_2 pager;
    public int label;
    public Object result;
    public ScrollerSettleContinuation(j_2 pager, ContinuationImpl continuation) {
        super(continuation);
        this.pager = pager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.pager.z(0L, null, null, this);
    }
}
