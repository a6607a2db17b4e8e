/*
 * Coroutine continuation for FlowProcessor.validate. It stores the resume value on resumption,
 * sets the sign bit of flags and re-enters validate on the owner.
 */
package app.flow.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flowdata.FlowResponse;
import flowdata.FlowState;

import session.FlowRequest;
import session.FlowSession;

public final class ValidateContinuation extends ContinuationImpl {
    public FlowRequest request;
    public FlowSession session;
    public FlowState state;
    public int index;
    public final FlowProcessor owner;
    public Object resumeValue;
    public int flags;
    public FlowResponse response;
    public Object input;

    public ValidateContinuation(FlowProcessor flowProcessor, Continuation continuation) {
        super(continuation);
        this.owner = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.flags |= Integer.MIN_VALUE;
        // Every argument but this continuation is null, so the continuation is the only state that
        // reaches validate; its result is returned unwrapped.
        return this.owner.validate(null, null, null, null, null, this);
    }
}
