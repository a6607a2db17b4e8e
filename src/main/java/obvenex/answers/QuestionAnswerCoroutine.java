/*
 * Carries the suspended state of DataStoreDepositAnswerRepository.fetchQuestion; identifier is
 * never written in this class, and invokeSuspend saves the resumed value and calls fetchQuestion
 * again with a null first argument and this object.
 */
package obvenex.answers;

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuestionAnswerCoroutine extends ContinuationImpl {
    public Object result;
    public int label;

    public final DataStoreDepositAnswerRepository repository;
    public QuestionIdentifier identifier;

    public QuestionAnswerCoroutine(DataStoreDepositAnswerRepository nds2DynamicFormRepository, Continuation continuation) {
        super(continuation);
        this.repository = nds2DynamicFormRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchQuestion(null, this);
    }
}
