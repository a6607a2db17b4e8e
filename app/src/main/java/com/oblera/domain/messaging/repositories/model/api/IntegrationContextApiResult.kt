package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * The state of an integration (a partner's service) in a conversation, with the actions it
 * offers while it is not completed.
 */
class IntegrationContextApiResult(
        val completed: Boolean,
        val integrationName: String,
        @SerializedName("actions") val actionApiResults: List<IntegrationContextActionApiResult>
) {
    val isNotCompleted: Boolean
        get() = !completed
}
