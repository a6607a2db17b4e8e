/*
 * Saved coroutine frame for a suspended AppFacade.checkApplicationStatus call. It keeps a long
 * elapsed value with the result and label.
 */
package app.interop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskTimeContinuation extends ContinuationImpl {
    /**
     * No code in this class sets this value; it lives in the frame so it outlasts the suspension.
     */
    public long elapsed;
    public Object result;
    public int state;
    public final AppFacade facade;

    public TaskTimeContinuation(AppFacade facade, ContinuationImpl completion) {
        super(completion);
        this.facade = facade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the state machine resumes from this frame.
        this.state = this.state | Integer.MIN_VALUE;
        // Re-enters with 0L and null as placeholder arguments; the flagged label and stored result
        // drive the resume.
        return this.facade.checkApplicationStatus(0L, null, this);
    }
}
