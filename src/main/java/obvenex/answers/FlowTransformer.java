/*
 * Adapts an upstream Flow2: collect wraps the downstream collector in a MappingCollector bound to
 * the repository and collects upstream into it. The kind chosen at construction selects the
 * MappingCollector mode. The result is either the suspension marker, passed through, or Unit.
 */
package obvenex.answers;

import app.flow3.Flow2;
import kotlinx.coroutines.flow.FlowCollector;

import app.coroutine4.CoroutineState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FlowTransformer implements Flow2 {
    public final int kind;
    public final Flow2 upstream;
    public final DataStoreDepositAnswerRepository repository;

    public FlowTransformer(Flow2 flow, DataStoreDepositAnswerRepository dataStoreDepositAnswerRepository, int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.repository = dataStoreDepositAnswerRepository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // kind selects which MappingCollector variant wraps the downstream collector
        switch (kind) {
            case 0:
                MappingCollector mapping = new MappingCollector(collector, repository, 0);
                Object result = upstream.collect(mapping, continuation);
                // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend as well; any
                // other upstream result is replaced by Unit.
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            // Any kind other than 0, for example 1 or -3, lands here and uses mode 1.
            default:
                mapping = new MappingCollector(collector, repository, 1);
                result = upstream.collect(mapping, continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
