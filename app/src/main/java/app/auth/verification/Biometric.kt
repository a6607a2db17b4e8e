/*
 * Holds one biometric secret string as a BiometricData value.
 */
package app.auth.verification

data class Biometric(
    val secret: String,
) : BiometricData
