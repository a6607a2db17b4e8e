package app.suspend.steps;

import Yd0.c_2;

import app.interop.AppFacade;

/**
 * Continuation for AppFacade.execute that holds its result and resume label.
 */
public final class StepOneContinuation extends c_2 {
    public final AppFacade owner;
    public Object result;
    public int label;

    public StepOneContinuation(AppFacade session, c_2 completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells execute that this is a resumed call.
        label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
