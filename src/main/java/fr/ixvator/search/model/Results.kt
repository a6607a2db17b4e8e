/*
 * Legacy wrapper holding either search results or a failure.
 */
package fr.ixvator.search.model

@Deprecated(message = "Use ResultOf instead")
sealed class Results {
    data class Success(val searchResults: LegacySearchResults) : Results()
    data class Error(val throwable: Throwable) : Results()
}
