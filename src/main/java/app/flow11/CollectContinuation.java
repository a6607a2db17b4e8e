/*
 * Continuation for AdPricingRepository.resolveAdOptions; resuming records the incoming result,
 * sets the label's top bit and re-enters resolveAdOptions with null and itself.
 */
package app.flow11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ad.pricing2.AdPricingRepository;

import app.error3.ErrorBundle;
import app.error3.ErrorEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

// Continuation of AdPricingRepository.resolveAdOptions.
public final class CollectContinuation extends ContinuationImpl {
    /**
     * Only result and label are written in this class, while these public fields (error bundle and
     * entry, collections, iterator, list and two ints) start at null or 0 until other code sets
     * them.
     */
    public ErrorBundle errorBundle;
    public Collection source;
    public Iterator iterator;
    public ErrorEntry errorEntry;
    public ArrayList list;
    public Collection destination;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final AdPricingRepository repository;

    public CollectContinuation(final AdPricingRepository repository, final ContinuationImpl continuation) {
        super(continuation); this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object o) {
        result = o;
        // Sets the top bit and leaves the low bits as they were, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.resolveAdOptions(null, this);
    }
}
