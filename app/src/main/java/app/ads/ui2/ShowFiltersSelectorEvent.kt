/*
 * A search filters event holding feature ids, optional selected values and aggregations, compared
 * by value.
 */
package app.ads.ui2

data class ShowFiltersSelectorEvent(
    val featureIds: List<Any?>,
    val selectedValues: List<Any?>?,
    val aggregations: Map<Any?, Any?>,
) : SearchFiltersEvent()
