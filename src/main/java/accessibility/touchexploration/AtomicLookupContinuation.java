/*
 * Holds resume state for UserTrackingManager.syncPianoUser. When resumed, invokeSuspend stores the
 * incoming result, sets the sign bit of label while keeping its lower bits, and calls
 * syncPianoUser again with the owner and this object. This class never reads the other public
 * fields.
 */
package accessibility.touchexploration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.concurrent.atomic.AtomicReference;
import app.privacy2.PrivacyEventListener;

public final class AtomicLookupContinuation extends ContinuationImpl {
    public AtomicReference pending;
    public String name;
    public PrivacyEventListener handle;
    public Object result;
    public int label;
    public final UserTrackingManager owner;

    public AtomicLookupContinuation(UserTrackingManager manager, Continuation completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UserTrackingManager.syncPianoUser(this.owner, this);
    }
}
