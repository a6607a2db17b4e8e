/*
 * Groups a recent-search formatter with two string-id lookups: one yields a Feature, the other a
 * map of values, and either may be null.
 */
package fr.ixvator.features.searchsuggestions.compose

import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.features.recentsearches.formatter.RecentSearchFormatter

internal data class RecentSearchFormattingTools(
    val recentSearchFormatter: RecentSearchFormatter,
    val getFeatureById: (String) -> Feature?,
    val getMultiFormFeatureById: (String) -> Map<String, Any?>?
)
