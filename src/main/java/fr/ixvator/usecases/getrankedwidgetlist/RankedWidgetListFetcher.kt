/*
 * Turns the ranker response from the source into an ordered list of widget queries. It walks the
 * response order, pops the next widget under each key and maps it to a Query, skipping keys with
 * no widget left or an illegal name. A missing order or widget map, an empty result or any other
 * exception becomes a logged Failure, while a missing ranking id or a short list is only logged.
 */
package fr.ixvator.usecases.getrankedwidgetlist

import rankedwidgets.DashboardStatsSource
import rankedwidgets.Query
import widgetparameters.PathParameters
import ranker.EncryptedCardRequestSerializer
import logging.Logger2
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import widgetmapping.requireCategoryId
import widgetmapping.withDefaults

class RankedWidgetListFetcher(private val source: EncryptedCardRequestSerializer) {

    suspend fun fetch(): Outcome<List<Query>, Exception> {
        return when (val result = source.getRanking()) {
            is Success -> {
                val response = result.value
                try {
                    val queries = mutableListOf<Query>()

                    if (response.rankingId.isNullOrEmpty()) {
                        // A missing ranking id is only logged, so the queries then carry that null
                        // or empty id.
                        Logger2.get().logException(RankerException.NoRankingIdInResponse(response))
                    }
                    if (response.order.isNullOrEmpty()) throw RankerException.NoOrderInResponse(response)
                    if (response.widgets.isNullOrEmpty()) throw RankerException.NoWidgetsInResponse(response)

                    // The non-null assertion holds because a null or empty order threw above.
                    // Popping changes the response lists, so a key repeated in the order takes
                    // successive widgets: order [a, a] with a → [w1, w2] yields w1, then w2.
                    response.order!!.forEach { widgetKey ->
                        // Takes the next unused widget listed under this name
                        val widget = response.widgets?.get(widgetKey)?.removeFirstOrNull()
                        val query = widget?.let {
                            try {
                                val type = WidgetTypeResolver.resolve(widgetKey)
                                return@let when (type) {
                                    DashboardStatsSource.Recommendations -> Query(
                                        rankingId = response.rankingId,
                                        pageName = requireNotNull(widget.uri),
                                        params = requireNotNull(widget.pathParameters.requireCategoryId()).run(::PathParameters),
                                        requestParams = widget.queryParameters.withDefaults(type),
                                    )
                                }
                            } catch (ex: RankerException.IllegalNameForWidget) {
                                // Only an unknown widget key is absorbed here; a null uri or
                                // category id throws from requireNotNull and fails the whole
                                // fetch.
                                Logger2.get().logException(ex)
                                null
                            }
                        }
                        if (query != null) queries.add(query)
                    }

                    if (queries.isEmpty()) throw RankerException.NoWidgetsAvailable(response)
                    // Example: five ordered keys but three queries logs FewerWidgetsThanInOrder(5,
                    // 3) and, since 3 is under 4, RankerReturnedFewWidgets(3); the result is still
                    // Success.
                    if (response.order!!.size > queries.size) Logger2.get()
                        .logException(RankerException.FewerWidgetsThanInOrder(response.order!!.size, queries.size))
                    if (queries.size < 4) Logger2.get().logException(RankerException.RankerReturnedFewWidgets(queries.size))

                    Success(queries)
                } catch (t: Exception) {
                    Logger2.get().logException(t)
                    Failure(t)
                }
            }

            is Failure -> Failure(Exception(result.value.value).also { Logger2.get().logException(it) })
        }
    }
}
