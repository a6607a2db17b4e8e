/*
 * Continuation for SearchRequestMappingFlow.emit: each resume stores the value, flags label and
 * calls emit with null and itself, returning the outcome as is, suspension marker included,
 * without Result wrapping.
 */
package search.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/** Compiler-generated CPS coroutine for {@code SearchRequestMappingFlow.emit()}. */
public final class SearchFlowEmitterStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestMappingFlow owner;
    /**
     * savedIndex and collector are never written here; invokeSuspend touches only result and
     * label.
     */
    public int savedIndex;
    public FlowCollector collector;
    public Object result;

    public SearchFlowEmitterStateMachine(SearchRequestMappingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
