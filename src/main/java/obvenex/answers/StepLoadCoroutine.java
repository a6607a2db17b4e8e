/*
 * Carries the suspended state of NavigationSteps.loadSteps: invokeSuspend saves the resumed value
 * in result and calls loadSteps again with this object.
 */
package obvenex.answers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepLoadCoroutine extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resume; steps is declared further down but is set in the
        // constructor, so it is ready here.
        this.label |= Integer.MIN_VALUE;
        return steps.loadSteps(this);
    }

    public final NavigationSteps steps;

    public StepLoadCoroutine(NavigationSteps navigationSteps, ContinuationImpl continuation) {
        super(continuation);
        this.steps = navigationSteps;
    }
}
