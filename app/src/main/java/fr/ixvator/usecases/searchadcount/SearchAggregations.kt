/*
 * Holds search aggregations as a two-level map from string keys to Long values.
 */
package fr.ixvator.usecases.searchadcount

data class SearchAggregations(val map: Map<String, Map<String, Long>>)
