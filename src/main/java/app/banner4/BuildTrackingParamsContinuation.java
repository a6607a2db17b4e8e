/*
 * Saves the state of OptimizelyConsentManager.buildTrackingParams between suspensions. The index,
 * the inputs and outputs Pair2 arrays and the key are kept here, and each resume calls
 * buildTrackingParams again with this object.
 */
package app.banner4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.result.Pair2;

public final class BuildTrackingParamsContinuation extends ContinuationImpl {
    public int index;
    public Pair2[] inputs;
    public Pair2[] outputs;
    public String key;
    public Object result;
    public int label;
    public final OptimizelyConsentManager this$0;

    public BuildTrackingParamsContinuation(OptimizelyConsentManager optimizelyConsentManager, Continuation continuation) {
        super(continuation);
        this.this$0 = optimizelyConsentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the low 31 bits survive: a label of 3 becomes
        // Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildTrackingParams(this);
    }
}
