/*
 * Supplies upload credentials for a user and optional content type.
 */
package com.oblera.domain.messaging.attachment.credentials

import io.reactivex.Observable

interface CredentialsDataSource {

    fun getCredentials(userId: String, contentType: String?): Observable<CredentialsDTO>
}
