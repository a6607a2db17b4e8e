package app.viewpager.scroll;

import coroutines.ContinuationBase;

import androidx.viewpager2.widget.j_2;

/**
 * Continuación para la llamada suspendida j_2.i.
 */
public final class ScrollerIdleContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final j_2 pager;
    public ScrollerIdleContinuation(j_2 pager, ContinuationBase continuation) {
        super(continuation);
        this.pager = pager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The sign bit marks a resume; i reads its real state from this continuation, not from the
        // placeholder zero.
        return pager.i(0L, this);
    }
}
