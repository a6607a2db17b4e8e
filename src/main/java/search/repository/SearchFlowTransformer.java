/*
 * Flow that wraps the downstream collector and then collects upstream into that wrapper: caseIndex
 * 0 picks a CaseMappingCollector, any other value a SearchRequestMappingFlow with 1 as its third
 * argument, each given the repository.
 */
package search.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import savedsearch.CaseMappingCollector;

public final class SearchFlowTransformer implements Flow {

    public final int caseIndex;
    public final Flow upstream;
    public final SearchRequestRepositoryImpl repository;

    public SearchFlowTransformer(Flow upstream, SearchRequestRepositoryImpl repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation cont) {
        switch (caseIndex) {
            case 0: {
                CaseMappingCollector wrapped = new CaseMappingCollector(collector, repository);
                Object r = upstream.collect(wrapped, cont);
                // Returning the marker lets the caller suspend as well; otherwise upstream's own
                // return value is replaced by Unit.
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
                return Unit.INSTANCE;
            }
            // Every caseIndex but 0 comes here, negatives included: 1 and 7 both build a
            // SearchRequestMappingFlow.
            default: {
                SearchRequestMappingFlow wrapped =
                        new SearchRequestMappingFlow(collector, repository, 1);
                Object r = upstream.collect(wrapped, cont);
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
                return Unit.INSTANCE;
            }
        }
    }
}
