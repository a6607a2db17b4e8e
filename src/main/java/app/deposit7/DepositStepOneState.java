/*
 * Resumes resolveConfidentiality after a suspension; it saves no locals beyond the resumed value
 * and the label, so the function carries nothing else across the pause.
 */
package app.deposit7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for DynamicFormViewModel.resolveConfidentiality.
public final class DepositStepOneState extends ContinuationImpl {

    public final DynamicFormViewModel owner;

    public Object result;

    public int stateFlags;

    public DepositStepOneState(DynamicFormViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The top bit tells a resume apart from a fresh call.
        stateFlags |= 0x80000000;
        return owner.resolveConfidentiality(this);
    }
}
