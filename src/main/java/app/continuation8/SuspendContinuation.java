/*
 * Continuation frame for DividerHelper.execute. On resume it stores the result, sets label's top
 * bit and calls execute again with itself, so the call can pick up from this frame. L$0 and L$1
 * hold values kept across suspension.
 */
package app.continuation8;

import Ng0.j_2;

import app.network4.SourceResponseBody;

import app.lanmetra.creation.DividerHelper;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendContinuation(kotlin.coroutines.Continuation var2) {
        super(var2);
    }

    public Object result;
    public int label;
    public SourceResponseBody L$0;
    public j_2 L$1;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in Integer.MIN_VALUE, the sign bit, leaving the lower label bits untouched.
        label |= -2147483648;
        // Passes null as the first argument; this frame carries the state.
        return DividerHelper.execute(null, this);
    }
}
