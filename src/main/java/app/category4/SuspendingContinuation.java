package app.category4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended execute call on the delegate, so it can resume where it left
 * off.
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public final BririVexRecompose delegate;
    public Object result;
    public int state;

    public SuspendingContinuation(BririVexRecompose delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the suspend call resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        // Passes null for the argument; the real values are kept on this continuation from the
        // first call.
        return this.delegate.execute(null, this);
    }
}
