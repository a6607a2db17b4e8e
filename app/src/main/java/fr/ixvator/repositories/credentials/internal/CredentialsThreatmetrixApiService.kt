/*
 * Declares the Retrofit POST that finalizes an account-creation flow, sending a
 * FinalizeAccountCreationRequest to the flow whose credential id is substituted into the path.
 */
package fr.ixvator.repositories.credentials.internal

import fr.ixvator.repositories.credentials.internal.entities.finalize.FinalizeAccountCreationRequest
import fr.ixvator.repositories.credentials.internal.entities.finalize.FinalizeAccountCreationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
internal interface CredentialsThreatmetrixApiService {

    /**
     * Returns the raw Response, so a non-2xx status reaches the caller instead of being thrown.
     */
    @POST("api/accountcreator/v2/flows/{cred_id}/finalize")
    suspend fun finalizeAccountCreation(
        @Body request: FinalizeAccountCreationRequest,
        @Path("cred_id") credentialId: String,
    ): Response<FinalizeAccountCreationResponse>
}
