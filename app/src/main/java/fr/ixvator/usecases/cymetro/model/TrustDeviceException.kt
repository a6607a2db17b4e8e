/*
 * Defines a closed set of two singleton cases, Network and Technical, so a when over them can be
 * exhaustive.
 */
package fr.ixvator.usecases.cymetro.model

sealed interface TrustDeviceException {
    data object Network : TrustDeviceException
    data object Technical : TrustDeviceException
}
