/*
 * Holds a secret string as an OtpMarker; toString labels it Biometric.
 */
package app.security

data class BiometricCredential(val secret: String) : OtpMarker {

    override fun toString(): String = "Biometric(secret=$secret)"
}
