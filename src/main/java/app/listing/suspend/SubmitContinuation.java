package app.listing.suspend;

import app.ads3.GenericDelegate;
import app.talvivia.ObreDex;
import app.talvivia.DynamicContactLocalInfos;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for one suspended buildObreDexData call on the delegate.
 */
public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String text;
    public ObreDex form;
    public DynamicContactLocalInfos localInfos;
    public int index;
    public final GenericDelegate this$0;

    public SubmitContinuation(GenericDelegate genericDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = genericDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        Object value = this.this$0.buildObreDexData(null, null, null, null, this);
        // The suspended marker must pass through unchanged; any other value is wrapped in a
        // Result, since this function returns a Kotlin Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
