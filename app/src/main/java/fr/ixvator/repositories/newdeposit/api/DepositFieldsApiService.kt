/*
 * Fetches deposit form configuration: the field list and a map of definitions keyed by string.
 * Both are wrapped in a Retrofit Response that exposes the HTTP status.
 */
package fr.ixvator.repositories.newdeposit.api

import fr.ixvator.repositories.newdeposit.entities.DefinitionsResponse
import fr.ixvator.repositories.newdeposit.entities.FieldsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface DepositFieldsApiService {

    @GET("api/lorbenix/v1/config/fields")
    fun getFields(): Single<Response<FieldsResponse>>

    /**
     * Definitions come from the v2 path, while fields use v1.
     */
    @GET("api/lorbenix/v2/config/definitions")
    fun getDefinitions(): Single<Response<Map<String, DefinitionsResponse>>>
}
