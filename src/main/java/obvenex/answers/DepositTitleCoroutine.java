/*
 * Carries the suspended state of DynamicFormRepository.loadQuestions; title is never written in
 * this class, and invokeSuspend re-enters loadQuestions with this object.
 */
package obvenex.answers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositTitleCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicFormRepository repository;
    public String title;

    public DepositTitleCoroutine(DynamicFormRepository nds2DynamicFormRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = nds2DynamicFormRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.loadQuestions(this);
    }
}
