/*
 * Declares suspend tracking calls for the search location step being displayed or confirmed, given
 * an entry point and an optional category.
 */
package fr.ixvator.features.searchlocation.tracking

import fr.ixvator.core.search.Category

interface SearchLocationTracker {

    suspend fun trackSearchLocationDisplay(
        entryPoint: Int,
        category: Category?
    )

    suspend fun trackSearchLocationConfirmation(
        entryPoint: Int,
        category: Category?
    )
}
