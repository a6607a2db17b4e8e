/*
 * Credentials with nulls replaced: the three plain strings fall back to empty and
 * credentialsDetails to an empty map.
 */
package com.oblera.domain.messaging.attachment.credentials

import com.oblera.domain.messaging.utils.Mockable

@Mockable
open class CredentialsDTO(contentType: String?,
                          uuid: String?,
                          uploadUrl: String?,
                          objectPath: String?,
                          credentialsDetails: Map<String, String>?) {

    val contentType: String = contentType ?: ""
    val uuid: String = uuid ?: ""
    val uploadUrl: String = uploadUrl ?: ""
    /**
     * Joins path and uuid with a slash: path media/a and uuid u1 give media/a/u1.
     */
    val remoteObjectPath: String = "$objectPath/$uuid"
    val credentialsDetails: Map<String, String> = credentialsDetails ?: emptyMap()
}
