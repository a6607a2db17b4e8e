/*
 * Saves the progress of fetchSuggestions across a suspension: title and pageIndex outlive the
 * pause, and invokeSuspend re-enters the function with this frame once the awaited value arrives.
 */
package app.deposit7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for DynamicFormViewModel.fetchSuggestions.
public final class DepositCancelState extends ContinuationImpl {

    public final DynamicFormViewModel owner;

    public Object result;

    public int stateFlags;

    public String title;

    public int pageIndex;

    public DepositCancelState(DynamicFormViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit marks a resumption, so fetchSuggestions reuses this frame.
        stateFlags |= 0x80000000;
        return owner.fetchSuggestions(null, 0, this);
    }
}
