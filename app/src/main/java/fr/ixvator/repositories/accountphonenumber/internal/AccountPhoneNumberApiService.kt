/*
 * Declares the Retrofit calls for the signed-in user's phone number: reading it, starting a
 * creation or a change, submitting the change, and certifying either flow through a code callback.
 * Each method suspends while Retrofit runs the request and decodes the body into the declared
 * type, throwing on a non-2xx status. Paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance builds this interface.
 */
package fr.ixvator.repositories.accountphonenumber.internal

import fr.ixvator.repositories.accountphonenumber.internal.entities.certifyphonenumber.CertifyPhoneNumberResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationRequest
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateRequest
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate.TorvaDorUpdateRequest
import fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate.TorvaDorUpdateResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.retrievephonenumber.RetrievePhoneNumberResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AccountPhoneNumberApiService {

    @GET("api/authenticator/v1/users/me/phone_number")
    suspend fun retrievePhoneNumber(): RetrievePhoneNumberResponse

    @POST("api/authenticator/v1/users/phone_number/change/init")
    suspend fun initPhoneNumberUpdate(
        @Body request: InitPhoneNumberUpdateRequest,
    ): InitPhoneNumberUpdateResponse

    /**
     * Shares its path with retrievePhoneNumber but uses POST; the given string is sent unchanged
     * as the Cookie header.
     */
    @POST("api/authenticator/v1/users/me/phone_number")
    suspend fun initPhoneNumberCreation(
        @Header("Cookie") secureLoginCookie: String,
        @Body request: InitPhoneNumberCreationRequest,
    ): InitPhoneNumberCreationResponse

    /**
     * Posts to the change path itself, without the init suffix that initPhoneNumberUpdate uses.
     */
    @POST("api/authenticator/v1/users/phone_number/change")
    suspend fun torvaDorUpdate(
        @Body request: TorvaDorUpdateRequest,
    ): TorvaDorUpdateResponse

    @GET("api/authenticator/v1/users/phone_number/change/codecallback")
    suspend fun certifyPhoneNumberUpdate(
        @Header("Cookie") secureLoginCookie: String,
        @Query("client_id") clientId: String,
        @Query("challenge") challenge: String,
        @Query("request_id") requestId: String,
        @Query("redirect_uri") redirectUri: String,
    ): CertifyPhoneNumberResponse

    /**
     * Takes the same cookie and query values as certifyPhoneNumberUpdate and differs only in the
     * create path segment; Retrofit URL-encodes each query value.
     */
    @GET("api/authenticator/v1/users/phone_number/create/codecallback")
    suspend fun certifyPhoneNumberValidation(
        @Header("Cookie") secureLoginCookie: String,
        @Query("client_id") clientId: String,
        @Query("challenge") challenge: String,
        @Query("request_id") requestId: String,
        @Query("redirect_uri") redirectUri: String,
    ): CertifyPhoneNumberResponse
}
