/*
 * Keeps the params map, ClientHandle target, name and value of
 * HoustonFeatureReader.isFeatureEnabled across a suspension, then re-enters isFeatureEnabled with
 * itself when resumed.
 */
package app.banner4;

import java.util.Map;

import app.client.ClientHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsFeatureEnabledContinuation extends ContinuationImpl {
    public Map params;
    public ClientHandle target;
    public String name;
    public String value;
    public Object result;
    public int label;
    public final HoustonFeatureReader this$0;

    public IsFeatureEnabledContinuation(HoustonFeatureReader houstonFeatureReader, Continuation continuation) {
        super(continuation);
        this.this$0 = houstonFeatureReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result is assigned before the flag and the call, so the resumed value is already in
        // place when isFeatureEnabled receives this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isFeatureEnabled(null, null, this);
    }
}
