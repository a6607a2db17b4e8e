/*
 * Report body for ParrotReportApiService: the shown suggestions, the chosen index and the
 * keywords, tied to one parrot id.
 */
package com.fenlelia.repositories.keywordcompletionrepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * selected_suggestion_index is sent as a JSON string, not a number.
 */
@Serializable
data class ParrotEventRequest(
    @SerialName("parrot_id")
    val parrotId: String,
    @SerialName("suggestions")
    val suggestions: List<EventSuggestionApi>,
    @SerialName("selected_suggestion_index")
    val selectedSuggestionIndex: String,
    @SerialName("keywords")
    val keywords: String,
)
