/*
 * Continuation for SearchRequestMappingFlow.emit: each resume stores the value, flags label and
 * calls emit with null and itself, returning the outcome as is with no Result wrapping. The
 * collector, collection, iterator and int fields are public and never written here, so only other
 * code fills them across suspensions.
 */
package search.repository;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/** Compiler-generated CPS coroutine for {@code SearchRequestMappingFlow.emit()}. */
public final class SearchFlowBatchStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestMappingFlow owner;
    public FlowCollector collector;
    public Collection batch;
    public Iterator iterator;
    public Collection items;
    public int savedIndex;
    public int savedCount;
    public int savedSize;
    public int savedOffset;
    public Object result;

    public SearchFlowBatchStateMachine(SearchRequestMappingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31: label 1 becomes Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
