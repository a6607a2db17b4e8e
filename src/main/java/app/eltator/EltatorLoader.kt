/*
 * Picks up to two request sources, loads each in its own coroutine and streams the combined items
 * to the sink as results arrive. The source order comes from sources.fetcher only when both the
 * feature flag and widgetRankerEnabled are on. Otherwise, or on Failure, the order is
 * RequestSecondary then RequestPrimary. Pending and selected sources live in the shared
 * ProviderContext, and results are read back from sources.channel until that channel ends.
 */
package app.eltator

import app.ads12.ProviderContext
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.recoevents.LoaderDone
import app.recoevents.EltatorBatch
import app.request.Request
import app.request.RequestPrimary
import app.request.RequestSecondary
import featureflags.FeatureFlags
import app.featureflags.WidgetRankerFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Responsible for fetching data
 */
class EltatorLoader(
    private val sources: ProviderContext,
    private val sink: FlowCollector<RecoItem>,
) {

    suspend fun run(scope: CoroutineScope) {
        val results = mutableMapOf<Request, List<RecoItem>>()
        var done = false

        // The ranked list is only requested when the widget ranker is enabled
        val outcome = if (!FeatureFlags.isEnabled(WidgetRankerFlag) || !sources.widgetRankerEnabled.get()) {
            Success(listOf(RequestSecondary, RequestPrimary))
        } else {
            sources.fetcher.fetch()
        }

        val fetched = outcome.run {
            when (this) {
                is Failure -> listOf(
                    RequestSecondary,
                    RequestPrimary
                )
                is Success -> value
            }
        }

        sources.pendingSources.addAll(fetched)
        // At most two sources are selected; with fewer pending, fewer loads start, and completion
        // below counts only those selected.
        repeat(2) {
            if (sources.pendingSources.isNotEmpty()) {
                sources.selectedSources.add(sources.pendingSources.pop())
            }
        }

        sources.selectedSources.forEach { request ->
            scope.launch { sources.load(request) }
        }

        for ((request, result) in sources.channel) {
            results[request] = result

            // Items are rebuilt in selectedSources order on every arrival, so an earlier source's
            // items stay ahead regardless of which result lands first.
            val items = sources.selectedSources.flatMap { results[it].orEmpty() }

            // True when every item is still a loader placeholder
            val lastLoaded = items.any { it !is LoaderItem }.not()
            if (lastLoaded.not()) {
                sink.emit(EltatorBatch(items))
            }

            // Once every selected request has reported, done stays true. LoaderDone is emitted
            // only while the combined list holds no real items, for example when all results are
            // empty.
            if (results.size == sources.selectedSources.size) done = true
            if (done && lastLoaded) sink.emit(LoaderDone)
        }
    }
}
