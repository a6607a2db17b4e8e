package fr.ixvator.repositories.heavymachinerytransport

import fr.ixvator.repositories.heavymachinerytransport.entities.TransportQuotationRequest
import si0.Body
import si0.o_2

interface ObsaDexTransportApiService {
    /**
     * Takes the whole quotation request as the body and returns nothing to callers, so the call
     * yields no data.
     */
    @o_2("/api/matpro-transport-quotation-api/v1/create")
    suspend fun createQuotation(@Body requestBody: TransportQuotationRequest)
}
