/*
 * Resumption object for AdOptionsLoginRepository.reloadAdOptions: each invokeSuspend stores the
 * outcome, sets the sign bit and calls that method on the owner again.
 */
package app.adoptions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ad.options.state.AdOptionToggle;
import ad.options.state.AdOptionsScreenState;
import app.adoptions.login.AdOptionsLoginRepository;

import java.util.ArrayList;

public final class OptionItemsContinuation extends ContinuationImpl {
    /**
     * Three slots this class never reads or writes, so a screen state, item list and toggle stored
     * here persist across a resumption.
     */
    public AdOptionsScreenState savedState;
    public ArrayList savedItems;
    public AdOptionToggle savedToggle;
    public Object result;
    public int flags;
    public final AdOptionsLoginRepository owner;

    public OptionItemsContinuation(AdOptionsLoginRepository adOptionsLoginRepository, Continuation continuation) {
        super(continuation);
        this.owner = adOptionsLoginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee to resume this continuation
        this.flags |= Integer.MIN_VALUE;
        // Both real arguments are null; needed values come only from this object or the owner.
        return this.owner.reloadAdOptions(null, null, this);
    }
}
