/*
 * Pairs one stored search request's filters, possibly null, with its locations.
 */
package app.search3

data class AggregatedSearchRequestModel(
    val requestFilters: SearchRequestDatabaseModel?,
    val locations: List<Any>?
)
