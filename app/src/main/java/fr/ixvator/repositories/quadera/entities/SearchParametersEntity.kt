package fr.ixvator.repositories.quadera.entities

import kotlinx.serialization.SerialName

/**
 * Serialized payload for the candidate's search parameters.
 * @property searchParameters The search criteria.
 * @property origin Optional origin, omitted when null.
 */
@kotlinx.serialization.Serializable

data class SearchParametersEntity(
    @SerialName("search_parameters")
    val searchParameters: ProfileEntity.Candidate.SearchParameters,
    @SerialName("origin")
    val origin: String? = null,
)
