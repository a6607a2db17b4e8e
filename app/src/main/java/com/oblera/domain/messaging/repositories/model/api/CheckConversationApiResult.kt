package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * Model class for the result of checking conversations.
 *
 * @param apiResult A list of conversation ID's
 * @property deleteConversations : the deleted conversations, empty if there are none
 */
data class CheckConversationApiResult constructor(
    @SerializedName("deletedConversations")
    private val apiResult: List<String>? = null
) {
    /**
     * A missing or null "deletedConversations" field reads as an empty list, so callers never see
     * null.
     */
    val deleteConversations: List<String> get() = apiResult ?: emptyList()
}
