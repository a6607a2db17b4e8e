package fr.ixvator.repositories.credentialspartrepository.internal

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for the nickname step; the call succeeds or fails through the returned
 * Response.
 */
internal interface ApiService {
    /**
     * Starts the account creation flow (the path the account creator's init call takes in
     * repositories.credentials); the response holds the credential id of the next steps.
     */
    @POST("api/accountcreator/v2/flows/init")
    suspend fun init(@Body request: InitRequest): InitResponse

    /**
     * The credential id fills the path segment, so it must be the id of an existing flow.
     */
    @POST("api/accountcreator/v2/flows/{cred_id}/nickname")
    suspend fun initNickname(
        @Body request: InitNicknameRequest,
        @Path("cred_id") credentialId: String
    ) : Response<Unit>
}
