/*
 * Keeps the resumption state of EngagementChecker.checkEngagement, namely the last result and a
 * state-machine label. invokeSuspend records the result and calls checkEngagement again with null
 * and this frame, from which it reads its saved state.
 */
package ads.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final EngagementChecker owner;
    public Object result;
    public int label;

    public RepositoryContinuation(EngagementChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the state machine
        this.label |= Integer.MIN_VALUE;
        return owner.checkEngagement(null, this);
    }
}
