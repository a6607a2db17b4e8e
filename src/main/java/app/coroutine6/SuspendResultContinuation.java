/*
 * Continuation used by ApiBridge.checkAvailability. When resumed, it records the delivered result
 * and calls checkAvailability again, passing null as the first argument and itself as the
 * continuation.
 */
package app.coroutine6;

import app.bridge2.ApiBridge;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ApiBridge owner;

    public SuspendResultContinuation(ApiBridge bridge, ContinuationImpl continuation) {
        super(continuation);
        owner = bridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the call as resumed through this continuation
        label |= Integer.MIN_VALUE;
        // Re-enters the owning method with this same object, which carries the result and the
        // flagged label.
        return owner.checkAvailability(null, this);
    }
}
