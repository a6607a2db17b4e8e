/*
 * Declares Retrofit calls that read whether the user has a stored IBAN and post a new one, each
 * sending the API key in the api_key header.
 */
package fr.ixvator.repositories.ixbevel.iban

import fr.ixvator.repositories.ixbevel.iban.entities.HasIbanResponse
import fr.ixvator.repositories.ixbevel.iban.entities.SetIbanRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface IbanApiService {

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path, not its host
     * root.
     */
    @GET("api/public/payment/iban/me/hasiban")
    fun hasIban(
        @Header("api_key") key: String
    ): Single<HasIbanResponse>

    @POST("api/public/payment/iban/me/setiban")
    fun setIban(
        @Header("api_key") key: String,
        @Body iban: SetIbanRequest
    ): Completable
}
