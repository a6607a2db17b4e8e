/*
 * Retrofit endpoints for three steps of one account creation flow, each a POST under the same flow
 * path keyed by the credential id. The two calls that return Response<Unit> hand any HTTP status
 * back to the caller. submitIdentificationNumber returns its parsed body instead, so Retrofit
 * throws HttpException when the status is not 2xx.
 */
package fr.ixvator.repositories.credentialsprorepository

import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationRequest
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.IdentificationNumberRequest
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.SubmitIdentificationNumberResponse
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ApiService {

    /**
     * Success and error statuses both come back as a Response here, so the caller has to check the
     * status code itself.
     */
    @POST("api/accountcreator/v2/flows/{cred_id}/business/company")
    suspend fun companyInformation(
        @Body body: CompanyInformationRequest,
        @Path("cred_id") credentialId: String
    ): Response<Unit>

    @POST("api/accountcreator/v2/flows/{cred_id}/business/identification-number")
    suspend fun submitIdentificationNumber(
        @Body request: IdentificationNumberRequest,
        @Path("cred_id") credentialId: String
    ): SubmitIdentificationNumberResponse

    @POST("api/accountcreator/v2/flows/{cred_id}/business/owner-identity")
    suspend fun identityInformation(
        @Body body: IdentityInformationRequest,
        @Path("cred_id") credentialId: String
    ): Response<Unit>
}
