package app.suspend.steps;

import Yd0.c_2;

import app.config4.GraphLifecycleManager;

/**
 * Continuation for GraphLifecycleManager.update that holds its result and resume label.
 */
public final class StepFourContinuation extends c_2 {
    public final GraphLifecycleManager owner;
    public Object result;
    public int label;

    public StepFourContinuation(GraphLifecycleManager graphLifecycleManager, c_2 completion) {
        super(completion);
        this.owner = graphLifecycleManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells update that this is a resumed call.
        label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, this);
    }
}
