/*
 * Suspended state for AdPricingRepository.buildAdGroups, with collections, iterators, a map entry
 * and counters for that method's use; this class writes none of them. Resuming saves the value
 * into result, marks state with its sign bit and re-enters buildAdGroups with a null argument.
 */
package app.adoptions6;

import ad.pricing2.AdPricingRepository;
import adoptions.ui.DisplayMode;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionsContinuation extends ContinuationImpl {
    public DisplayMode displayMode;
    public Collection filtered;
    public Collection firstList;
    public Collection secondList;
    public Iterator filterIterator;
    public Collection items;
    public Iterator iterator;
    public Map.Entry entry;
    public Object result;
    public int countA;
    public int countB;
    public int groupIndex;
    public int itemIndex;
    public int pageIndex;
    public int stepIndex;
    public final AdPricingRepository owner;
    public int state;

    public CollectionsContinuation(AdPricingRepository adPricingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adPricingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so a label of 2 becomes Integer.MIN_VALUE + 2.
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildAdGroups(null, this);
    }
}
