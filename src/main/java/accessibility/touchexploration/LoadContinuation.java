/*
 * Holds resume state for UserTrackingManager.getProStatus. invokeSuspend stores the delivered
 * result, sets the sign bit of label while leaving its lower bits intact, and calls getProStatus
 * on eventManager again with this object.
 */
package accessibility.touchexploration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserTrackingManager eventManager;

    public LoadContinuation(UserTrackingManager userTrackingManager, Continuation continuation) {
        super(continuation);
        this.eventManager = userTrackingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.eventManager.getProStatus(this);
    }
}
