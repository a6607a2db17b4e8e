/*
 * Identifiers handed back to callers when account creation init succeeds.
 */
package fr.ixvator.usecases.credentialspart.entities.init

data class InitSuccess(
    val credentialId: String,
    val clientId: String,
    val requestId: String
)
