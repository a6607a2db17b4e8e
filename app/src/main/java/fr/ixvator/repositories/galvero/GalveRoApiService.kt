package fr.ixvator.repositories.galvero

import fr.ixvator.repositories.galvero.entities.ContactEventQuery
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface for the GalveRo API.
 * This interface is used to send the contact events to the GalveRo API.
 * */
interface GalveRoApiService {

    /**
     * Send the contact event to the GalveRo API.
     *
     * @param query The contact event query.
     */
    @POST("api/galvero/v1/contact-event")
    suspend fun sendEvent(@Body query: ContactEventQuery): Response<Unit>
}
