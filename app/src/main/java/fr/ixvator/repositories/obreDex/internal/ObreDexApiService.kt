package fr.ixvator.repositories.obreDex.internal

import fr.ixvator.repositories.obreDex.entities.ObreDexResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Service for retrieve information for Contact longer form
 */
interface ObreDexApiService {
    /**
     * Retrieve [ObreDexResponse] from a [listId]
     */
    @GET("/api/contactform-api/v1/display-configuration/{list_id}")
    suspend fun retrieveObreDexComponents(@Path("list_id") listId: String): ObreDexResponse
}
