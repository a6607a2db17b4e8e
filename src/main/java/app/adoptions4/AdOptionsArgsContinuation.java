/*
 * Resumption object for AdOptionsLoginRepository.buildAdOptionsSummary: each invokeSuspend stores
 * the outcome, sets the sign bit of flags and calls that method on the owner again.
 */
package app.adoptions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ad.options.state.AdOptionsScreenState;
import app.adoptions.login.AdOptionsLoginRepository;
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;

public final class AdOptionsArgsContinuation extends ContinuationImpl {
    /**
     * Slots this class leaves untouched, so their values persist across a resumption.
     */
    public AdOptionsScreenState savedState;
    public AdOptionsArgs arg;
    public int savedIndex;
    public Object result;
    public int flags;
    public final AdOptionsLoginRepository owner;

    public AdOptionsArgsContinuation(AdOptionsLoginRepository adOptionsLoginRepository, Continuation continuation) {
        super(continuation);
        this.owner = adOptionsLoginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee to resume this continuation
        this.flags |= Integer.MIN_VALUE;
        // Both real arguments are null, so anything the method needs here must come from this
        // object or the owner.
        return this.owner.buildAdOptionsSummary(null, null, this);
    }
}
