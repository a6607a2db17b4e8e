package fr.ixvator.repositories.credentials.internal

import fr.ixvator.repositories.credentials.internal.entities.email.InitEmailRequest
import fr.ixvator.repositories.credentials.internal.entities.email.InitEmailResponse
import fr.ixvator.repositories.credentials.internal.entities.init.InitRequest
import fr.ixvator.repositories.credentials.internal.entities.init.InitResponse
import fr.ixvator.repositories.credentials.internal.entities.initpassword.InitPasswordRequest
import fr.ixvator.repositories.credentials.internal.entities.initphonenumber.InitPhoneNumberRequest
import fr.ixvator.repositories.credentials.internal.entities.initphonenumber.InitPhoneNumberResponse
import fr.ixvator.repositories.credentials.internal.entities.policies.PoliciesRequest
import fr.ixvator.repositories.credentials.internal.entities.quarevex.SilentInitEmailRequest
import retrofit2.Response
import si0.a_2
import si0.f_2
import si0.n_2
import si0.o_2
import si0.s_2
import si0.t_2

/**
 * Account creation runs as a flow keyed by the credential id that the init call returns.
 */
internal interface CredentialsApiService {

    /**
     * Starts a flow; its response holds the id used as cred_id by every other call here.
     */
    @o_2("api/accountcreator/v2/flows/init")
    suspend fun initCredentialCreation(
        @a_2 request: InitRequest,
    ): InitResponse

    /**
     * Only the HTTP status matters, so the body is read as Unit.
     */
    @n_2("api/accountcreator/v2/flows/{cred_id}/password")
    suspend fun initPassword(
        @a_2 request: InitPasswordRequest,
        @s_2("cred_id") credentialId: String,
    ): Response<Unit>

    @n_2("api/accountcreator/v2/flows/{cred_id}/email")
    suspend fun initEmail(
        @a_2 request: InitEmailRequest,
        @s_2("cred_id") credentialId: String,
    ): InitEmailResponse

    /**
     * Same path as initEmail plus a silent suffix, with no response body to read.
     */
    @n_2("api/accountcreator/v2/flows/{cred_id}/email/silent")
    suspend fun silentInitEmail(
        @s_2("cred_id") credentialId: String,
        @a_2 request: SilentInitEmailRequest,
    ): Response<Unit>

    @n_2("api/accountcreator/v2/flows/{cred_id}/phone_number")
    suspend fun initPhoneNumber(
        @a_2 request: InitPhoneNumberRequest,
        @s_2("cred_id") credentialId: String,
    ): InitPhoneNumberResponse

    @n_2("api/accountcreator/v2/flows/{cred_id}/policies")
    suspend fun submitPolicies(
        @a_2 request: PoliciesRequest,
        @s_2("cred_id") credentialId: String,
    ): Response<Unit>

    /**
     * Callbacks use query parameters instead of a body, matching the request id returned earlier.
     */
    @f_2("api/accountcreator/v2/flows/callback/email")
    suspend fun emailCodeCallback(
        @t_2("request_id") requestId: String,
        @t_2("challenge") challenge: String,
        @t_2("client_id") clientId: String,
    ): Response<Unit>

    @f_2("api/accountcreator/v2/flows/callback/phone_number")
    suspend fun phoneNumberCodeCallback(
        @t_2("request_id") requestId: String,
        @t_2("challenge") challenge: String,
        @t_2("client_id") clientId: String,
    ): Response<Unit>
}
