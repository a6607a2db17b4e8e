/*
 * Saved state of a suspended ServiceHub.sendEditorActions call; resuming keeps the incoming value
 * and re-enters sendEditorActions with this object in the first position and nulls in the other
 * two.
 */
package app.tracking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.hub.ServiceHub;
import accessibility.touchexploration.UserTrackingManager;

public final class ResumeContinuationSix extends ContinuationImpl {
    public int labelFlags;
    public Object result;
    public final ServiceHub owner;
    /**
     * Tag, key and holder are public and are left unassigned by this class.
     */
    public String tag;
    public String key;
    public UserTrackingManager holder;

    public ResumeContinuationSix(ServiceHub serviceHub, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit alone; e.g. label 2 turns into 0x80000002.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.sendEditorActions(this, null, null);
    }
}
