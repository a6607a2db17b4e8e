/*
 * Success result carrying one non-null credential identifier string.
 */
package fr.ixvator.repositories.credentials.entities.initaccountcreation

data class InitAccountCreationSuccess(
    val credentialId: String,
)
