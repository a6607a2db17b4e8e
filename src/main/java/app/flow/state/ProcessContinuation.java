/*
 * Coroutine continuation for the static FlowProcessor.process. Its request, config, session,
 * state, index, response and input fields sit here alongside the owner. When resumed, it stores
 * the resume value and marks flags before re-entering.
 */
package app.flow.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import config.FlowConfig;

import flowdata.FlowResponse;
import flowdata.FlowState;

import session.FlowRequest;
import session.FlowSession;

public final class ProcessContinuation extends ContinuationImpl {
    public FlowRequest request;
    public FlowConfig config;
    public FlowSession session;
    public FlowState state;
    public int index;
    public final FlowProcessor owner;
    public Object resumeValue;
    public int flags;
    public FlowResponse response;
    public Object input;

    public ProcessContinuation(FlowProcessor flowProcessor, Continuation continuation) {
        super(continuation);
        this.owner = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.flags |= Integer.MIN_VALUE;
        // Re-enters with the owner and null for every other argument; only this continuation
        // carries further state into the call, and the result is returned unwrapped.
        return FlowProcessor.process(this.owner, null, null, null, null, null, null, this);
    }
}
