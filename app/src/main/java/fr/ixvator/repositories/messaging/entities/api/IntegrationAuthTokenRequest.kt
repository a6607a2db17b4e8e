/*
 * Builds the request body that links a user, an item, a partner and an integration when asking for
 * a token.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five fields are required strings, sent under camelCase keys.
 */
@Serializable
internal data class IntegrationAuthTokenRequest(
    @SerialName("userId")
    val userId: String,
    @SerialName("itemId")
    val itemId: String,
    @SerialName("itemType")
    val itemType: String,
    @SerialName("partnerId")
    val partnerId: String,
    @SerialName("integrationName")
    val integrationName: String
)
