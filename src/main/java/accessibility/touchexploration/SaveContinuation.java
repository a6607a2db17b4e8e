/*
 * Holds resume state for UserTrackingManager.getUserType. invokeSuspend stores the delivered
 * result, sets label's sign bit while keeping its lower bits, and calls getUserType on the owner
 * again with this object.
 */
package accessibility.touchexploration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserTrackingManager owner;

    public SaveContinuation(UserTrackingManager manager, Continuation completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUserType(this);
    }
}
