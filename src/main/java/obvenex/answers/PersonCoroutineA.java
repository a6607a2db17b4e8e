/*
 * Carries the suspended state of NavigationRepository.loadContext: invokeSuspend saves the resumed
 * value in result and calls loadContext again with this object as its only argument.
 */
package obvenex.answers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersonCoroutineA extends ContinuationImpl {
    public Object result;
    public int label;
    public final NavigationRepository repository;

    public PersonCoroutineA(NavigationRepository nds2DynamicFormRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = nds2DynamicFormRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.loadContext(this);
    }
}
