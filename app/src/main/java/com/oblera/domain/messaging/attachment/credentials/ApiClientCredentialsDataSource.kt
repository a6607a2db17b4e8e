/*
 * Fetches upload credentials for a user over REST and maps each response into a CredentialsDTO
 * with a mapper held for the source's lifetime.
 */
package com.oblera.domain.messaging.attachment.credentials

import io.reactivex.Observable

class ApiClientCredentialsDataSource(private val credentialsApiRest: CredentialsApiRest) : CredentialsDataSource {

    private val credentialsDTOMapper: CredentialsDTOMapper = CredentialsDTOMapper()

    override fun getCredentials(userId: String, contentType: String?): Observable<CredentialsDTO> {
        return credentialsApiRest.getCredentials(userId, contentType)
                .map(credentialsDTOMapper)
    }

}
