/*
 * Holds the biometric send-code response: one nested object, serialized under
 * "biometrics-validation-data", that carries a single secret string.
 */
package fr.ixvator.repositories.dallano

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCodeResponseBiometric(
    @SerialName("biometrics-validation-data")
    val biometricsValidationData: BiometricValidationData
) : SendCodeResponse {

    @Serializable
    data class BiometricValidationData(
        @SerialName("secret")
        val secret: String,
    )
}
