/*
 * Carries the params map, ClientHandle target, name and value of HoustonEventTracker.trackEvent
 * over a suspension. Once resumed, it calls trackEvent again with three null arguments and itself.
 */
package app.banner4;

import java.util.Map;

import app.client.ClientHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackEventContinuation extends ContinuationImpl {
    public Map params;
    public ClientHandle target;
    public String name;
    public String value;
    public Object result;
    public int label;
    public final HoustonEventTracker this$0;

    public TrackEventContinuation(HoustonEventTracker houstonEventTracker, Continuation continuation) {
        super(continuation);
        this.this$0 = houstonEventTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Because the arguments are null, resumed work has to rely on the fields above.
        return this.this$0.trackEvent(null, null, null, this);
    }
}
