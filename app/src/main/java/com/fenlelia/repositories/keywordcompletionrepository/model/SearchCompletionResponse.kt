/*
 * Holds a decoded keyword-completion reply: an optional suggestion list and an id read from
 * "parrot_id".
 */
package com.fenlelia.repositories.keywordcompletionrepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchCompletionResponse(
    val suggestions: List<SuggestionApi>? = null,
    @SerialName("parrot_id")
    val parrotId: String? = null
)
