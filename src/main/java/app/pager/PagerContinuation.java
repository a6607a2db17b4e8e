/*
 * Continuation frame for the suspending m call on pager: when resumed it keeps the value it got
 * and calls m again with itself, so that call can go on from this frame.
 */
package app.pager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.viewpager2.widget.j_2;

public final class PagerContinuation extends ContinuationImpl {
    public String tag;
    public final j_2 pager;
    public Object result;
    public int label;

    public PagerContinuation(j_2 remoteServiceGateway, ContinuationImpl continuation) {
        super(continuation);
        this.pager = remoteServiceGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, setting the sign bit marks the frame as resumed,
        // so a re-entry is told apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.pager.m(null, this);
    }
}
