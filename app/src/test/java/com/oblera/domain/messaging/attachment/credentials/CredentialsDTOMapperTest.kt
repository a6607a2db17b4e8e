/*
 * Checks that ApiClientCredentialsDataSource passes the user id and content type on to the
 * credentials API. It then maps the response to a DTO with the upload URL, content type, uuid,
 * credential details and a remote object path. That path joins the response's path and uuid with
 * "/": "attachments/1" and "uuid-1" give "attachments/1/uuid-1".
 */
package com.oblera.domain.messaging.attachment.credentials

import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class CredentialsDTOMapperTest {

    @Test
    fun `the credentials fetched for an upload give its url, content type and remote object path`() {
        val api = object : CredentialsApiRest {
            // Records the last (userId, contentType) pair the fake API received.
            var asked: Pair<String, String?>? = null
            override fun getCredentials(userId: String, contentType: String?): Observable<GetCredentialsResponse> {
                asked = userId to contentType
                return Observable.just(
                    GetCredentialsResponse(
                        Credentials(mapOf("policy" to "p"), "https://upload", "attachments/1", "image/jpeg", "uuid-1"),
                    ),
                )
            }
        }

        // blockingFirst waits for the single response the fake emits.
        val dto = ApiClientCredentialsDataSource(api).getCredentials("user-1", "image/jpeg").blockingFirst()

        assertEquals("user-1" to "image/jpeg", api.asked)
        // Fields are compared as one list, so a single failure message shows every mismatch at
        // once.
        assertEquals(
            listOf<Any>("https://upload", "image/jpeg", "uuid-1", "attachments/1/uuid-1", mapOf("policy" to "p")),
            listOf(dto.uploadUrl, dto.contentType, dto.uuid, dto.remoteObjectPath, dto.credentialsDetails),
        )
    }
}
