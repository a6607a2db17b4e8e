/*
 * Makes optional upload credentials non-null, defaulting missing strings and the missing map to
 * empty values.
 */
package fr.ixvator.repositories.messaging.entities.api

class CredentialsRequest(
    contentType: String?,
    uuid: String?,
    uploadUrl: String?,
    objectPath: String?,
    credentialsDetails: Map<String, String>?,
) {
    /**
     * Example: objectPath "a/b" and uuid "x" give "a/b/x".
     */
    val remoteObjectPath = "$objectPath/$uuid"
    val contentType = contentType ?: ""
    val uploadUrl = uploadUrl ?: ""
    val credentialsDetails = credentialsDetails ?: mapOf()
}
