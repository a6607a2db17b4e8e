package com.oblera.domain.messaging.attachment.credentials

import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiClientCredentialsDataSourceTest {

    @Test
    fun `the upload credentials of the user are read from the api response`() {
        val requests = mutableListOf<Pair<String, String?>>()
        val api = object : CredentialsApiRest {
            override fun getCredentials(userId: String, contentType: String?): Observable<GetCredentialsResponse> {
                requests += userId to contentType
                return Observable.just(
                    GetCredentialsResponse(
                        Credentials(
                            credentialsDetail = mapOf("policy" to "p1"),
                            uploadUrl = "https://upload.example/bucket",
                            objectPath = "attachments/u1",
                            objectContentType = "image/png",
                            uuid = "abc",
                        )
                    )
                )
            }
        }

        val credentials = ApiClientCredentialsDataSource(api).getCredentials("u1", "image/png").blockingFirst()

        assertEquals(listOf("u1" to "image/png"), requests)
        assertEquals("image/png", credentials.contentType)
        assertEquals("https://upload.example/bucket", credentials.uploadUrl)
        assertEquals("attachments/u1/abc", credentials.remoteObjectPath)
        assertEquals(mapOf("policy" to "p1"), credentials.credentialsDetails)
    }
}
