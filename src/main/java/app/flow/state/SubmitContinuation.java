/*
 * Coroutine continuation for the static AppBarContent.submit. The constructor takes a Completion
 * as the parent continuation. Fields plan, session, state, count, index, items and response sit
 * beside the resume value and flags.
 */
package app.flow.state;

import java.util.List;

import coroutines.Completion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flowdata.FlowResponse;
import flowdata.FlowState;

import session.FlowSession;

import app.fenlelio.AppBarContent;

public final class SubmitContinuation extends ContinuationImpl {
    public FlowPlan plan;
    public FlowSession session;
    public FlowState state;
    public int count;
    public int index;
    public List items;
    public Object resumeValue;
    public int flags;
    public FlowResponse response;

    public SubmitContinuation(Completion continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.flags |= Integer.MIN_VALUE;
        // Passes null for every argument except this continuation and returns submit's result
        // unchanged.
        return AppBarContent.submit(null, null, null, null, null, this);
    }
}
