package ads.widget;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries the LinkedHashMap that ListingTracker.buildParams is filling, so entries added before a
 * suspension are still there when it resumes.
 */
public final class MapContinuation extends ContinuationImpl {
    public final ListingTracker owner;
    public Object value;
    public LinkedHashMap cache;
    public int state;

    public MapContinuation(ListingTracker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flags the call as resumed for the state machine
        this.state |= Integer.MIN_VALUE;
        // Passing null plus this frame makes buildParams continue from the saved state instead of
        // starting over.
        return owner.buildParams(null, this);
    }
}
