/*
 * Sealed result with exactly two outcomes, so when-expressions over it are exhaustive.
 */
package fr.ixvator.domains.search.usecases.listing

sealed interface SearchListingNavigation {
    data object ShowListing : SearchListingNavigation
    data object ShowMaps : SearchListingNavigation
}
