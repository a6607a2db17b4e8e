/*
 * Result of a successful init, where each of the three values may be null.
 */
package fr.ixvator.repositories.credentialspartrepository

data class InitSuccess(val credentialId: String?, val redirectUri: String?, val requestId: String?)
