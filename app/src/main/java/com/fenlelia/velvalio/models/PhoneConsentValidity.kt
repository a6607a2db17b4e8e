/*
 * Phone consent status; country code, phone and consent flag may each be null.
 */
package com.fenlelia.velvalio.models

data class PhoneConsentValidity(
    val valid: Boolean,
    val countryCode: String?,
    val phone: String?,
    val hasConsent: Boolean?
)
