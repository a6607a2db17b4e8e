/*
 * Converts a GetCredentialsResponse into a CredentialsDTO; being an RxJava Function, it can be
 * passed straight to Observable.map.
 */
package com.oblera.domain.messaging.attachment.credentials

import io.reactivex.functions.Function

class CredentialsDTOMapper : Function<GetCredentialsResponse, CredentialsDTO> {

    /**
     * Reads every field from the nested credentials object, passing nulls through for
     * CredentialsDTO to replace.
     */
    override fun apply(getCredentialsResponse: GetCredentialsResponse): CredentialsDTO {
        return CredentialsDTO(
                getCredentialsResponse.credentials.objectContentType,
                getCredentialsResponse.credentials.uuid,
                getCredentialsResponse.credentials.uploadUrl,
                getCredentialsResponse.credentials.objectPath,
                getCredentialsResponse.credentials.credentialsDetail
        )
    }

}
