/*
 * Pairs a request id with a location URI, either of which may be null.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation

data class IdentityInformationSuccess(
    val requestId: String?,
    val locationUri: String?
)
