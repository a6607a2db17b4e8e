/*
 * Carries a suspended fetchDeprecationStatus call. On resume it stores the incoming value, ORs
 * Integer.MIN_VALUE into punctuation, and hands itself back to the interactor's
 * fetchDeprecationStatus.
 */
package app.feature.inappupdate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckUpdateContinuation extends ContinuationImpl {
    public final DeprecationInteractor owner;
    public int punctuation;
    public Object result;

    public CheckUpdateContinuation(DeprecationInteractor deprecationInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deprecationInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.punctuation |= Integer.MIN_VALUE;
        return this.owner.fetchDeprecationStatus(this);
    }
}
