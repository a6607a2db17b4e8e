/*
 * Retrofit GET that places the uuid argument into the URL path and decodes the reply into
 * RealEstateProContractCharacteristics.
 */
package fr.ixvator.repositories.realestate.services

import fr.ixvator.repositories.realestate.entities.pro.RealEstateProContractCharacteristics
import retrofit2.http.GET
import retrofit2.http.Path

interface RealEstateProContractService {

    @GET("api/realestate-pro-realbiz/v1/pro/contract/characteristics/{uuid}")
    suspend fun getProContractCharacteristics(
        @Path("uuid") uuid: String
    ): RealEstateProContractCharacteristics
}
