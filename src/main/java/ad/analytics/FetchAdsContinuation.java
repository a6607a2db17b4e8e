/*
 * Continuation for AdDetailTracker.withCategoryLabels. The params map, result and label carry
 * state across a suspension, and resuming re-enters withCategoryLabels with this object.
 */
package ad.analytics;

import java.util.LinkedHashMap;

public final class FetchAdsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public LinkedHashMap params;
    public Object result;
    /**
     * Kotlin's state-machine slot for the resume point; invokeSuspend also sets its sign bit.
     */
    public int label;
    public final AdDetailTracker owner;

    public FetchAdsContinuation(AdDetailTracker adDetailTracker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = adDetailTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments go in as null. The parameter map needed after resuming therefore
        // has to come from the params field.
        return this.owner.withCategoryLabels(null, null, this);
    }
}
