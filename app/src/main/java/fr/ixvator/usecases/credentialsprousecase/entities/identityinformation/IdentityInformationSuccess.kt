/*
 * Holds a request id and optional client id and template values.
 */
package fr.ixvator.usecases.credentialsprousecase.entities.identityinformation

data class IdentityInformationSuccess(
    val requestId: String,
    val clientId: String?,
    val template: String?
)
