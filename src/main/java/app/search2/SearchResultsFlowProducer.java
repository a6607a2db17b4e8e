/*
 * Flow that wraps another flow and collects it through a ShippableTypeCollector built from the
 * downstream collector and the view model. Mode picks collector variant 0 or 1, and any value
 * other than 0 picks 1. Each call to collect starts a new collection of the wrapped flow.
 */
package app.search2;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SearchResultsFlowProducer implements Flow {

    public final int mode;
    public final Flow flow;
    public final SearchResultsContainerViewModel viewModel;

    public SearchResultsFlowProducer(Qf0.f0_2 readOnlySharedFlow, SearchResultsContainerViewModel searchResultsContainerViewModel, int n) {
        this.mode = n;
        this.flow = readOnlySharedFlow;
        this.viewModel = searchResultsContainerViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                ShippableTypeCollector shippingLocationFlowCollector = new ShippableTypeCollector(flowCollector, this.viewModel, 0);
                Object object = this.flow.collect(shippingLocationFlowCollector, continuation);
                // When the wrapped collection finishes without suspending, its value is replaced
                // by Unit. The suspended marker is passed back unchanged so the caller waits to be
                // resumed.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return object;
            }
            default: {
                ShippableTypeCollector shippingLocationFlowCollector = new ShippableTypeCollector(flowCollector, this.viewModel, 1);
                Object object = this.flow.collect(shippingLocationFlowCollector, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return object;
            }
        }
    }
}
