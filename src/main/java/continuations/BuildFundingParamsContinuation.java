/*
 * Continuation object for a suspended call to AdViewTracker.buildFundingParams. It carries that
 * call's saved values and step counter across a suspension, and on resume it stores the incoming
 * value and calls buildFundingParams again, passing itself as the continuation.
 */
package continuations;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BuildFundingParamsContinuation extends ContinuationImpl {

    @Nullable
    public Object firstResult;

    @Nullable
    public Object secondResult;
    public int label;

    @NotNull
    public final AdViewTracker owner;

    public BuildFundingParamsContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adViewTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The resumed value is stored in secondResult; firstResult is not assigned anywhere in
        // this class.
        this.secondResult = result;
        // marks the call as resumed for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildFundingParams(null, null, null, null, null, null, null, null, false, this);
    }
}
