/*
 * Phone consent outcome: validity data, not eligible for this ad, or a repository error.
 */
package com.fenlelia.velvalio.models

sealed interface PhoneConsentResult {
    data class Valid(val phoneConsentValidity: PhoneConsentValidity) : PhoneConsentResult
    data object NotEligible : PhoneConsentResult
    data class Error(val error: VelvaLioError) : PhoneConsentResult
}
