/*
 * JSON model for one suggestion inside a ParrotEventRequest: category id, text and type, all plain
 * strings.
 */
package com.fenlelia.repositories.keywordcompletionrepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSuggestionApi(
    @SerialName("cat_id")
    val categoryId: String,
    @SerialName("text")
    val text: String,
    @SerialName("type")
    val type: String
)
