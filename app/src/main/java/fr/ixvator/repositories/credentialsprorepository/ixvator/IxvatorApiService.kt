/*
 * Declares the Retrofit endpoint for the french-business init flow, which posts an InitRequest as
 * the JSON body and suspends until the decoded InitResponse arrives.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator

import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitRequest
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface IxvatorApiService {

    @POST("/api/accountcreator/v1/flows/french-business/init")
    suspend fun init(
        @Body body: InitRequest,
    ): InitResponse
}
