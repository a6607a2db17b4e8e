package app.adoptions4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ad.options.models.AdOptionsPricingContainer;
import ad.options.state.SearchRepository;
import app.adoptions.login.AdOptionsLoginRepository;
import app.layout.LayoutMode;
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Resumption object for AdOptionsLoginRepository.buildOptionCards; invokeSuspend stores the
 * outcome, sets the sign bit of flags and calls that method again on the final owner, so every
 * resumption reaches the same repository.
 */
public final class CardSelectionContinuation extends ContinuationImpl {
    /**
     * Fourteen slots, including lists, an iterator, card ids and three ints, that this class never
     * reads or writes; an iterator kept here keeps its position across a resumption.
     */
    public List savedCards;
    public AdOptionsPricingContainer savedPricing;
    public LayoutMode savedLayoutMode;
    public List savedOptions;
    public String savedText;
    public Collection savedDestination;
    public Iterator savedIterator;
    public AdOptionsCardId savedCardId;
    public SearchRepository savedRepository;
    public List savedResults;
    public AdOptionsCardId savedCurrentCardId;
    public int savedIndex;
    public int savedOffset;
    public int savedTotal;
    public Object result;
    public int flags;
    public final AdOptionsLoginRepository owner;

    public CardSelectionContinuation(AdOptionsLoginRepository adOptionsLoginRepository, Continuation continuation) {
        super(continuation);
        this.owner = adOptionsLoginRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee to resume this continuation
        this.flags |= Integer.MIN_VALUE;
        // The three real arguments are null, so inputs at this point can only come from this
        // object or the owner.
        return this.owner.buildOptionCards(null, null, null, this);
    }
}
