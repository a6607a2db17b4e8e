/*
 * Continuation frame for trackRenveLioEvent that stores the resumed result and re-enters that
 * method with itself.
 */
package app.address.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import steps.StepResult;

/**
 * Suspension state for trackRenveLioEvent; firstValue and secondValue keep intermediate results
 * across suspensions.
 */
public final class ResolveAddressContinuation extends ContinuationImpl {
    public StepResult firstValue;
    public int label;
    public final RenveLioTracker owner;
    public Object result;
    public StepResult secondValue;

    public ResolveAddressContinuation(RenveLioTracker renveLioTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = renveLioTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this label as a resumption, so trackRenveLioEvent continues
        // from this frame instead of starting a new call. The null arguments are passed because
        // the resumed path reads its state from the frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackRenveLioEvent(null, null, null, this);
    }
}
