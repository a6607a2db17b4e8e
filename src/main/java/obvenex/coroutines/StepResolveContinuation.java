/*
 * Continuation for navigator.navigate. Resuming saves the value in result and calls navigate again
 * with null and this object.
 */
package obvenex.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepResolveContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final DynamicFormNavigator navigator;

    public StepResolveContinuation(DynamicFormNavigator navigator, ContinuationImpl completion) {
        super(completion);
        this.navigator = navigator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as a resume and keeps the low label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.navigate(null, this);
    }
}
