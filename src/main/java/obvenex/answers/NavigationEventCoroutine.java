/*
 * Carries the suspended state of NavigationRepository.onEvent; the event field is never written in
 * this class, and invokeSuspend saves the resumed value and calls onEvent again with a null event
 * argument and this object.
 */
package obvenex.answers;

import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigationEventCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final NavigationRepository repository;
    public NavigationEvent event;

    public NavigationEventCoroutine(NavigationRepository nds2DynamicFormRepository, Continuation continuation) {
        super(continuation);
        this.repository = nds2DynamicFormRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.onEvent(null, this);
    }
}
