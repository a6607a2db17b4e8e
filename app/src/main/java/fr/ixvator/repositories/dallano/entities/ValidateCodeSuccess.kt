/*
 * Carries the nullable redirect URI that toValidateCodeSuccess copies from a ValidateCodeResponse.
 */
package fr.ixvator.repositories.dallano.entities

data class ValidateCodeSuccess(
    val redirectUri: String?
)
