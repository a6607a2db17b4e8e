/*
 * Continuation for navigator.computeSteps. Resuming saves the value in result and calls that
 * method again with null and this object.
 */
package obvenex.coroutines;

import deposit.steps.SubStepModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class TypeResolveContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    /**
     * The sub-step model and the step list are slots the method can use to carry its partial work
     * across a suspension.
     */
    public SubStepModel model;
    public final DynamicFormNavigator navigator;
    public List steps;

    public TypeResolveContinuation(DynamicFormNavigator navigator, ContinuationImpl completion) {
        super(completion);
        this.navigator = navigator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return this.navigator.computeSteps(null, this);
    }
}
