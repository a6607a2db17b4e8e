/*
 * Retrofit endpoints for reading and updating the caller's account and member profile, and for
 * checking and requesting user deletion. Each suspend method makes one HTTP call, sending its body
 * as the request payload and parsing the reply into its return type.
 */
package fr.ixvator.repositories.account.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * Account API endpoints, each exposed through its own method.
 */
interface AccountApiService {

    @GET("api/account/v1/accounts/mine")
    suspend fun getAccount(): AccountResponse

    @PATCH("api/account/v1/accounts/mine")
    suspend fun updateAccount(@Body body: UpdateAccountRequest)

    @GET("api/account/v1/members/me")
    suspend fun getAccountMember(): AccountMemberResponse

    @PATCH("api/account/v1/members/me")
    suspend fun updateAccountMember(@Body body: UpdateAccountMemberBody): AccountMemberResponse

    /**
     * The caller passes the complete Cookie header value, which is sent unchanged.
     */
    @GET("api/users/v1/users/check-for-deletion")
    suspend fun checkForDeletion(
        @Header("Cookie") secureLoginCookie: String
    ): CheckForDeletionResponse

    @POST("api/users/v1/users/deletion-request")
    suspend fun requestDeletion(
        @Header("Cookie") secureLoginCookie: String
    )
}
