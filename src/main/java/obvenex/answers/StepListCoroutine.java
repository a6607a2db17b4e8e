/*
 * Carries the suspended state of DynamicFormRepository.getQuestionsForStep; items and step are
 * never written here, and invokeSuspend saves the resumed value and calls getQuestionsForStep
 * again with a null first argument.
 */
package obvenex.answers;

import fr.ixvator.domains.obvenex.models.navigation.Step;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepListCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicFormRepository repository;
    public List items;
    public Step step;

    public StepListCoroutine(DynamicFormRepository nds2DynamicFormRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = nds2DynamicFormRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.getQuestionsForStep(null, this);
    }
}
