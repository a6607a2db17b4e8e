/*
 * Outcome of a search, holding either the loaded results or the failure that stopped it.
 */
package fr.ixvator.usecases.search.entities

import fr.ixvator.entities.search.SearchResults

sealed class Results {
    class Success(val searchResults: SearchResults) : Results()
    class Error(val throwable: Throwable) : Results()
}
