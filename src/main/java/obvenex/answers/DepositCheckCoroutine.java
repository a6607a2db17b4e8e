/*
 * Carries the suspended state of DynamicFormRepository.loadSteps: invokeSuspend stores the resumed
 * value in result and calls loadSteps again with this object.
 */
package obvenex.answers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositCheckCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicFormRepository repository;

    public DepositCheckCoroutine(DynamicFormRepository nds2DynamicFormRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = nds2DynamicFormRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.loadSteps(this);
    }
}
