/*
 * Declares one Retrofit call that POSTs a quotation request body and returns nothing.
 */
package fr.ixvator.repositories.heavymachinerytransport

import fr.ixvator.repositories.heavymachinerytransport.entities.TransportQuotationRequest
import retrofit2.http.Body
import retrofit2.http.POST
interface ObsaDexTransportApiService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any base URL
     * path.
     */
    @POST("/api/matpro-transport-quotation-api/v1/create")
    suspend fun createQuotation(@Body requestBody: TransportQuotationRequest)
}
