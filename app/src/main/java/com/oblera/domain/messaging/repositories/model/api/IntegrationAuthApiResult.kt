package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName

/**
 * The integration auth call's answer: the URL of the flow to open.
 */
data class IntegrationAuthApiResult(
        @SerializedName("flow_url")
        val flowUrl: String
)
