/*
 * Module-internal string constants: four search-related keys, an intent extra name and a host
 * value.
 */
package fr.ixvator.tracking.accengage

internal const val KEY_SEARCH_FILTERS = "search_filters"
internal const val KEY_SEARCH_KEYWORDS = "search_keywords"
internal const val KEY_SEARCH_LOCATION = "search_locations"
internal const val KEY_SEARCH_PARAMETERS = "search_parameters"

internal const val EXTRA_A4S_URL = "a4surl"

internal const val SEARCH_RESULT_HOST = "result"
