/*
 * Implements a Flow whose collect chooses, by kind, how to wrap the downstream collector and what
 * to collect. Most kinds wrap the collector in a MultiActionCollector with the two stored values
 * and a selector number, then collect upstream into it, and some first cast upstream to a narrower
 * flow type. Kind 3 emits a seed before collecting, kind 4 runs MultiFeatureCoroutine in a
 * coroutineScope, and kinds 5 and above differ in which wrapper they build. Each call to collect
 * builds a fresh wrapper.
 */
package app.search2

import app.composable.dispatch.MultiActionCollector
import app.coroutines2.MultiFeatureCoroutine
import app.data.remote.ApiServiceRepository
import app.deposit3.QuestionAnswerFlow
import app.deposit3.ShippingProViewModel
import app.feed.ServiceHolder
import app.flow10.MessagingFlowEmitter
import app.flowmap.FlowMapCollector
import app.order3.ProgressState
import app.savedsearch.coroutines.SavedSearchCoroutine
import account.menu.FlowTransformCollector
import ads.widgets.SearchRequestBuilder
import obvenex.history.VehicleHistoryViewModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import com.google.android.gms.internal.ads.aB_2
import realestate2.FormAnswerComputation
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The first and second fields are untyped and are cast per kind only inside collect, so a kind
 * paired with the wrong values fails at collection rather than at construction.
 */
class ComposedFlow(
    val upstream: Flow<Any?>,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Flow<Any?> {

    /**
     * Sets kind 3, with first as the seed emitted before upstream and second as the three-argument
     * function passed to the collector.
     */
    constructor(
        first: Any?,
        upstream: Flow<Any?>,
        second: (Any?, Any?, Any?) -> Any?
    ) : this(upstream, first, second, 3)

    /**
     * The branches cover kinds 0 through 9, and any other value falls to the last branch.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(
                MultiActionCollector(
                    collector,
                    first as SearchResultsContainerViewModel,
                    second as ApiServiceRepository,
                    4
                )
            )

            // For kinds 1 and 2 upstream must be a QuestionAnswerFlow; the two branches differ
            // only in the view model type and in selector 5 versus 7.
            1 -> (upstream as QuestionAnswerFlow).collect(
                MultiActionCollector(
                    collector,
                    first as ShippingProViewModel,
                    second as QuestionIdentifier,
                    5
                )
            )

            2 -> (upstream as QuestionAnswerFlow).collect(
                MultiActionCollector(
                    collector,
                    first as VehicleHistoryViewModel,
                    second as QuestionIdentifier,
                    7
                )
            )

            3 -> {
                // The seed value is emitted first; the shared reference then carries it into the upstream collector.
                val previous = Ref.ObjectRef<Any?>()
                previous.element = first
                // The seed is emitted before upstream is subscribed, so downstream still receives
                // it when upstream is empty.
                collector.emit(previous.element)
                // The same ObjectRef instance goes to the collector, so a change made through it
                // is seen by both.
                upstream.collect(MultiActionCollector(previous, second, collector, 8))
            }

            // coroutineScope suspends until the MultiFeatureCoroutine block and any children it
            // starts have finished; here first must itself be a Flow.
            4 -> coroutineScope(
                MultiFeatureCoroutine(
                    upstream,
                    first as Flow<Any?>,
                    collector,
                    second as FormAnswerComputation,
                    null,
                    11
                )
            )

            // Kind 5 builds a SavedSearchCoroutine, not a MultiActionCollector, and second must be
            // a String.
            5 -> upstream.collect(
                SavedSearchCoroutine(
                    collector,
                    first as ServiceHolder,
                    second as String
                )
            )

            // For kind 6 upstream must be a FlowTransformCollector, and second is only checked as
            // a List with unknown element type.
            6 -> (upstream as FlowTransformCollector).collect(
                MultiActionCollector(
                    collector,
                    first as SearchRequestModel,
                    second as List<*>,
                    11
                )
            )

            7 -> upstream.collect(
                MultiActionCollector(
                    collector,
                    first as ProOrdersComposeViewModel,
                    second as ProgressState,
                    12
                )
            )

            // For kind 8 upstream must be a FlowMapCollector, with a File and a FileInputStream
            // handed to selector 14.
            8 -> (upstream as FlowMapCollector).collect(
                MultiActionCollector(
                    collector,
                    first as File,
                    second as FileInputStream,
                    14
                )
            )

            // Kind 9 pairs a SearchRequestBuilder with a SearchRequestModel under selector 15 and
            // collects upstream without any cast.
            9 -> upstream.collect(
                MultiActionCollector(
                    collector,
                    first as SearchRequestBuilder,
                    second as SearchRequestModel,
                    15
                )
            )

            else -> (upstream as Qf0.g_2).collect(
                MessagingFlowEmitter(
                    collector,
                    first as aB_2,
                    second as String,
                    0
                )
            )
        }
    }
}
