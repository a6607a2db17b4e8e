/*
 * Continuation for gateway.findAssociatedItem. Resuming stores the value in result and calls
 * findAssociatedItem again, passing this object.
 */
package obvenex.coroutines;

import app.remote2.CompositeGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSaveContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final CompositeGateway gateway;
    /**
     * Because the first argument is null when resumed, any string the method needs afterwards has
     * to be kept here.
     */
    public String value;

    public ProfileSaveContinuation(CompositeGateway gateway, ContinuationImpl completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.findAssociatedItem(null, this);
    }
}
