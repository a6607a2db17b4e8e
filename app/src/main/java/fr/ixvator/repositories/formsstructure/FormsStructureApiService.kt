/*
 * Retrofit suspend call that POSTs a checksum request to a path built from the app version,
 * returning the parsed forms structure or null.
 */
package fr.ixvator.repositories.formsstructure

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FormsStructureApiService {
    @POST("/appsdata/config/android/{appVersion}")
    suspend fun getFormsStructure(
        @Path("appVersion") version: String,
        @Body request: FormsStructureRequest
    ): FormsStructureResponse?
}
