package app.feature.inappupdate;

import Yd0.c_2;

/**
 * Saves state so fetchDeprecationStatus can resume after suspending.
 */
public final class CheckUpdateContinuation extends c_2 {
    public final DeprecationInteractor owner;
    public int punctuation;
    public Object result;

    public CheckUpdateContinuation(DeprecationInteractor deprecationInteractor, c_2 continuation) {
        super(continuation);
        this.owner = deprecationInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call.
        this.punctuation |= Integer.MIN_VALUE;
        return this.owner.fetchDeprecationStatus(this);
    }
}
