/*
 * Declares the endpoints for the deposit fields configuration, either the v2 form with no user or
 * the v3 form with a user id in the path, and for the definitions map keyed by string.
 */
package fr.ixvator.repositories.deposit.api

import fr.ixvator.repositories.deposit.entities.DefinitionsResponse
import fr.ixvator.repositories.deposit.entities.fieldsconfig.FieldsConfigResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DepositFieldsApiService {

    @GET("api/lorbenix/v2/config/fields")
    fun getFields(): Single<Response<FieldsConfigResponse>>

    @GET("api/lorbenix/v3/config/fields/{user_id}")
    fun getFieldsV3(@Path("user_id") userId: String): Single<Response<FieldsConfigResponse>>

    @GET("api/lorbenix/v2/config/definitions")
    fun getDefinitions(): Single<Response<Map<String, DefinitionsResponse>>>

}
