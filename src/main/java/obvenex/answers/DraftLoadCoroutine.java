/*
 * Carries the suspended state of DataStoreDepositAnswerRepository.validateForm: invokeSuspend
 * saves the resumed value and calls validateForm again with this object.
 */
package obvenex.answers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DraftLoadCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreDepositAnswerRepository repository;

    public DraftLoadCoroutine(DataStoreDepositAnswerRepository dataStoreDepositAnswerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = dataStoreDepositAnswerRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.validateForm(this);
    }
}
