/*
 * Resumption object for AdOptionsLoginRepository.resolveAdOptions: each invokeSuspend stores the
 * outcome, sets the sign bit of flags and calls that method again on the final owner.
 */
package app.adoptions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ad.options.models.AdOptionsPricingContainer;
import ad.options.state.AdOptionsScreenState;
import ad.options.state.AdSummaryCardUi;
import app.adoptions.login.AdOptionsLoginRepository;

import java.util.ArrayList;

public final class SaveOptionsContinuation extends ContinuationImpl {
    /**
     * Six slots, among them pricing, a summary card, two lists and a flag, that this class never
     * reads or writes, so their values persist across a resumption.
     */
    public AdOptionsScreenState savedState;
    public AdOptionsPricingContainer savedPricing;
    public AdSummaryCardUi savedSummaryCard;
    public ArrayList savedItems;
    public ArrayList savedResults;
    public boolean savedFlag;
    public Object result;
    public int flags;
    public final AdOptionsLoginRepository owner;

    public SaveOptionsContinuation(AdOptionsLoginRepository adOptionsLoginRepository, Continuation continuation) {
        super(continuation);
        this.owner = adOptionsLoginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee to resume this continuation
        this.flags |= Integer.MIN_VALUE;
        // Both real arguments are null, so needed inputs come only from this object or the owner.
        return this.owner.resolveAdOptions(null, null, this);
    }
}
