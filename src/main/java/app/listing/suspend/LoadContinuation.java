package app.listing.suspend;

import app.bridge2.ApiBridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for one suspended ApiBridge.load call; text keeps its string argument across
 * suspension.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String text;
    public final ApiBridge this$0;

    public LoadContinuation(ApiBridge apiBridge, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // Null arguments are placeholders; load restores its inputs from this object.
        return this.this$0.load(null, null, this);
    }
}
