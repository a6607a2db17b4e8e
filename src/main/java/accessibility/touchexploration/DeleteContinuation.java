/*
 * Holds resume state for UserTrackingManager.awaitEvents. invokeSuspend records the delivered
 * result, sets label's sign bit without clearing its lower bits, and re-enters awaitEvents on the
 * owning manager with this object.
 */
package accessibility.touchexploration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserTrackingManager owner;

    public DeleteContinuation(UserTrackingManager manager, Continuation completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitEvents(this);
    }
}
