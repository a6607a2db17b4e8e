/*
 * Fetches by GET the ads the user replied to, as RepliedAdInfo entries.
 */
package fr.ixvator.repositories.ralralor

import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo
import retrofit2.http.GET

interface RalraLorApiService {

    @GET("api/contacted-classified-api/v1/replied")
    suspend fun getContacted(): List<RepliedAdInfo>
}
