/*
 * Retrofit interface posting a JSON object to the password verification endpoint and decoding the
 * reply into VerifyPasswordResponse.
 */
package fr.ixvator.libraries.verifypassword

import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface ApiService {

    @POST("api/authenticator/v1/password/verify")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun verifyPassword(
        @Body body: JsonObject,
    ): VerifyPasswordResponse
}
