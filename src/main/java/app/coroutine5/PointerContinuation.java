/*
 * Holds the suspension state of MapCameraState.updateCamera, namely the last result and a state
 * label. On resumption it records the result and calls updateCamera with both ordinary arguments
 * null, so the method works from this frame.
 */
package app.coroutine5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointerContinuation extends ContinuationImpl {
    public final MapCameraState owner;
    public Object result;
    public int state;

    public PointerContinuation(MapCameraState owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the state machine
        this.state |= Integer.MIN_VALUE;
        return owner.updateCamera(null, null, this);
    }
}
