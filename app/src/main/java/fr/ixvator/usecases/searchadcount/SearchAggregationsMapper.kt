/*
 * Converts a nullable two-level aggregation map into SearchAggregations, dropping null keys and
 * null values.
 */
package fr.ixvator.usecases.searchadcount

internal fun Map<String, Map<String, Long>?>?.toSearchAggregations(): SearchAggregations {
    return if (this == null) {
        SearchAggregations(emptyMap())
    } else {
        SearchAggregations(this.filterNullKey().mapValues { entry ->
            val map: Map<String, Long> = entry.value?.filterNullKey()?.filterValues { it != null }?.mapValues {
                it.value!!
            } ?: emptyMap()
            map
        })
    }
}

/**
 * Copies only entries with non-null keys into a LinkedHashMap, keeping their original order.
 */
fun <K, V> Map<K, V>.filterNullKey(): Map<K, V> {
    val map = LinkedHashMap<K, V>()
    for ((key, value) in this) {
        if (key != null) {
            map[key] = value
        }
    }
    return map
}
