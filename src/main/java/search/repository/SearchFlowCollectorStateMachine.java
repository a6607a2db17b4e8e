/*
 * Continuation for CaseMappingCollector.emit: each resume stores the value, flags label and calls
 * emit with null and itself, handing back the outcome as is, suspension marker included.
 */
package search.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import savedsearch.CaseMappingCollector;

/** Compiler-generated CPS coroutine for {@code CaseMappingCollector.emit()}. */
public final class SearchFlowCollectorStateMachine extends ContinuationImpl {

    public int label;
    public final CaseMappingCollector owner;
    public Object result;

    public SearchFlowCollectorStateMachine(CaseMappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31: label 2 becomes Integer.MIN_VALUE + 2.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
