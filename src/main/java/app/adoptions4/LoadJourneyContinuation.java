/*
 * Resumption object for AdOptionsLoginRepository.buildPartInfo; invokeSuspend stores the outcome,
 * sets the sign bit of flags and re-enters that method on the owner given at construction.
 */
package app.adoptions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ad.options.state.AdOptionsScreenState;
import app.adoptions.login.AdOptionsLoginRepository;

public final class LoadJourneyContinuation extends ContinuationImpl {
    /**
     * Never read or written by this class, so a stored state survives resumption.
     */
    public AdOptionsScreenState savedState;
    public Object result;
    public int flags;
    public final AdOptionsLoginRepository owner;

    public LoadJourneyContinuation(AdOptionsLoginRepository adOptionsLoginRepository, Continuation continuation) {
        super(continuation);
        this.owner = adOptionsLoginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee to resume this continuation
        this.flags |= Integer.MIN_VALUE;
        // The first argument is null, so the method must rely on this object or the owner.
        return this.owner.buildPartInfo(null, this);
    }
}
