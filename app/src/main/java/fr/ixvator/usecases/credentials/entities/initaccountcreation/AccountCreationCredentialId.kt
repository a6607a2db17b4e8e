/*
 * Inline wrapper for a credential id string, whose secondary constructor takes the id straight
 * from the repository's success result.
 */
package fr.ixvator.usecases.credentials.entities.initaccountcreation

import fr.ixvator.repositories.credentials.entities.initaccountcreation.InitAccountCreationSuccess

@JvmInline
value class AccountCreationCredentialId(val value: String) {
    constructor(repoSuccess: InitAccountCreationSuccess) : this(repoSuccess.credentialId)
}
