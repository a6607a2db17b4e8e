/*
 * Builds the JSON body that submits a phone number and country code for two-factor use, along with
 * the challenge, request and client identifiers.
 */
package fr.ixvator.repositories.ralnera.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five fields are required and are sent under snake_case keys.
 */
@Serializable
data class PhoneNumber2faRequest(
    @SerialName("request_id")
    val requestId: String,
    @SerialName("challenge")
    val challenge: String,
    @SerialName("phone_number")
    val phoneNumber: String,
    @SerialName("phone_country_code")
    val phoneCountryCode: String,
    @SerialName("client_id")
    val clientId: String
)
