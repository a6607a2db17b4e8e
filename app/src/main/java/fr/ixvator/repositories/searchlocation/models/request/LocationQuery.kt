/*
 * Body of a text search request, serialized as "text" and "context"; the context defaults to an
 * empty list.
 */
package fr.ixvator.repositories.searchlocation.models.request

import com.google.gson.annotations.SerializedName
import fr.ixvator.core.search.SearchLocation

data class LocationQuery(
    @SerializedName("text")
    val query: String,
    @SerializedName("context")
    val excludedSuggestions: List<SearchLocation> = emptyList()
)
