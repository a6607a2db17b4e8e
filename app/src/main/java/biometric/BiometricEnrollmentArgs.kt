/*
 * Immutable enrollment arguments, Serializable, whose signature algorithm defaults to ECDSA when
 * none is given.
 */
package biometric

import java.io.Serializable

internal data class BiometricEnrollmentArgs(
    val purpose: String,
    val requestId: String,
    val challenge: String,
    val algorithm: SignatureAlgorithm = SignatureAlgorithm.ECDSA,
) : Serializable
