/*
 * Resume state for AdViewTracker.buildTrackingData, carrying a LinkedHashMap slot, the last result
 * and a label; invokeSuspend re-enters buildTrackingData with null and this object.
 */
package app.tracking3;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {
    public LinkedHashMap L$0;
    public Object result;
    public int label;
    public final AdViewTracker this$0;

    public CacheContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adViewTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildTrackingData(null, this);
    }
}
