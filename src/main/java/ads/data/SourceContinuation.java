package ads.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for checkQualadex, keeping result and label between suspensions.
 */
public final class SourceContinuation extends ContinuationImpl {
    public final EngagementService owner;
    public Object result;
    public int label;

    public SourceContinuation(EngagementService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters checkQualadex with this frame.
        return owner.checkQualadex(null, this);
    }
}
