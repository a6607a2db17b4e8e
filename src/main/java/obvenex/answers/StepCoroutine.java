/*
 * Carries the suspended state of NavigationSteps.addStep; the step and cache fields are never
 * written in this class, and invokeSuspend saves the resumed value and calls addStep again with a
 * null first argument and this object.
 */
package obvenex.answers;

import fr.ixvator.domains.obvenex.models.navigation.Step;

import serializers.EncryptedCardRequestSerializer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final NavigationSteps steps;
    public Step step;
    public EncryptedCardRequestSerializer cache;

    public StepCoroutine(NavigationSteps navigationSteps, ContinuationImpl continuation) {
        super(continuation);
        this.steps = navigationSteps;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return steps.addStep(null, this);
    }
}
