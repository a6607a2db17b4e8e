/*
 * Retrofit GET that puts listId in the path; its leading slash makes Retrofit resolve the path
 * from the host root, dropping any path in the base URL.
 */
package fr.ixvator.repositories.realestate.services

import fr.ixvator.repositories.realestate.entities.program.RealEstateProgramResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface RealEstateGetPropertyInfo {
    @GET("/api/realestate-property-info-api/v1/new-property/{list_id}")
    suspend fun getPropertyInfo(@Path("list_id") listId: String): RealEstateProgramResponse
}
