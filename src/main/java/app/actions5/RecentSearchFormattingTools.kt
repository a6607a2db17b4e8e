/*
 * Bundles a search range formatter with two lookups that each take an id string.
 */
package app.actions5

import app.search.format.SearchRangeFormatter

data class RecentSearchFormattingTools(val recentSearchFormatter: SearchRangeFormatter, val getFeatureById: (String) -> Any?, val getMultiFormFeatureById: (String) -> Any?)
