/*
 * Holds the suspended state of a call on gateway so that it can resume. result stores the resumed
 * value, a String field is kept with it, and invokeSuspend calls gateway.m with a null argument
 * and this object.
 */
package ui.paging;

import androidx.viewpager2.widget.j_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewPagerSuspendContinuation extends ContinuationImpl {
    public final j_2 gateway;
    public String tmBoundContextHandle;
    public int label;
    public Object result;

    public ViewPagerSuspendContinuation(j_2 gateway, ContinuationImpl continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 marks a resumption and the lower bits keep the state, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.gateway.m(null, this);
    }
}
