/*
 * Defines a closed set of three singleton cases, adding MissingCredentialId to Network and
 * Technical.
 */
package fr.ixvator.usecases.cymetro.model

sealed interface TrustDeviceError {
    data object MissingCredentialId : TrustDeviceError
    data object Network : TrustDeviceError
    data object Technical : TrustDeviceError
}
