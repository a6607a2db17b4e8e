/*
 * SMS verification method whose JSON must hold number, country_code and country_flag strings, and
 * decoding fails if any key is missing.
 */
package fr.ixvator.repositories.dallano.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.auth.verification.MethodResponseVariant

/**
 * It also implements MethodResponseVariant, so it can be a biometric fallback.
 */
@Serializable
internal data class SmsResponse(
    @SerialName("number") val number: String,
    @SerialName("country_code") val countryCode: String,
    @SerialName("country_flag") val countryFlag: String,
) : MethodResponse, MethodResponseVariant
