/*
 * Continuation frame for AppFacade.execute. It stores the resumed value, marks the frame as
 * resumed, and calls execute again with itself.
 */
package app.suspend.steps;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.interop.AppFacade;

public final class StepOneContinuation extends ContinuationImpl {
    public final AppFacade owner;
    public Object result;
    public int label;

    public StepOneContinuation(AppFacade session, ContinuationImpl completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit lets execute tell a resumption apart from a fresh call.
        label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
