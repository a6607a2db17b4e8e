/*
 * Carries the suspended state of DynamicFormRepository.findQuestion; identifier is never written
 * here, and invokeSuspend saves the resumed value and calls findQuestion again with a null first
 * argument.
 */
package obvenex.answers;

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuestionCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicFormRepository repository;
    public QuestionIdentifier identifier;

    public QuestionCoroutine(DynamicFormRepository nds2DynamicFormRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = nds2DynamicFormRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.findQuestion(null, this);
    }
}
