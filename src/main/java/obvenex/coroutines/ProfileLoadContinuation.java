/*
 * Continuation for gateway.filterAssociated. Resuming saves the value in result and re-enters that
 * method with this object.
 */
package obvenex.coroutines;

import app.remote2.CompositeGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final CompositeGateway gateway;
    /**
     * A string slot the method can use across a suspension, because its first argument is null on
     * re-entry.
     */
    public String value;

    public ProfileLoadContinuation(CompositeGateway gateway, ContinuationImpl completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.filterAssociated(null, this);
    }
}
