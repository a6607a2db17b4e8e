/*
 * Holds the strings Gson reads from the deletedConversations JSON array.
 */
package fr.ixvator.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

data class CheckConversationApiResult(
    @SerializedName("deletedConversations")
    private val apiResult: List<String>? = null
) {
    /**
     * Gives an empty list when that field is missing or null.
     */
    val deleteConversations
        get() = apiResult ?: emptyList()
}
