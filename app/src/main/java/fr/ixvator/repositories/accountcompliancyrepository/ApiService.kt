package fr.ixvator.repositories.accountcompliancyrepository

import fr.ixvator.repositories.accountcompliancyrepository.entities.NorlalioResponse
import retrofit2.http.GET

internal interface ApiService {
    /**
     * Relative path, resolved against the base URL of the Retrofit instance; reads the norlalio
     * of the signed-in user.
     */
    @GET("api/authenticator/v1/users/me/norlalio")
    suspend fun get(): NorlalioResponse
}
