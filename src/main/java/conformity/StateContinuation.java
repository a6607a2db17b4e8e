/*
 * Continuation frame for ConformityValidator.validateConformity: it stores the resumed value and
 * re-enters that method with itself.
 */
package conformity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final ConformityValidator owner;
    public Object result;
    public int label;

    public StateContinuation(ConformityValidator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so the callee reuses it rather than
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateConformity(null, this);
    }
}
