/*
 * Retrofit endpoint that posts an empty request to grant messaging access.
 */
package fr.ixvator.repositories.messagingaccess

import retrofit2.Response
import retrofit2.http.POST

interface MessagingAccessApiService {

    @POST("/api/messaging-access-api/v1/grant")
    suspend fun grantAccess(): Response<Unit>
}
