/*
 * Suspension frame for RemoteApiDelegate.getReferenceReasons. Resuming stores the result, sets the
 * label's sign bit and re-enters getReferenceReasons with null and this frame.
 */
package app.coroutine.state;

import app.remote.RemoteApiDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteApiDelegate owner;

    public StateContinuation(RemoteApiDelegate delegate, ContinuationImpl completion) {
        super(completion);
        this.owner = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getReferenceReasons(null, this);
    }
}
