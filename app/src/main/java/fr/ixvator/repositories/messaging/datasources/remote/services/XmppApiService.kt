package fr.ixvator.repositories.messaging.datasources.remote.services

import fr.ixvator.repositories.messaging.entities.api.xmpp.XmppTokenResult
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * use this api service to retrieve the XMPP token by calling our API.
 */
internal interface XmppApiService {

    /**
     * No Response wrapper, so an HTTP error is thrown to the caller instead of being returned.
     */
    @POST("api/hal/{$USER_ID}/xmpp")
    suspend fun getToken(
        @Path(USER_ID) userId: String
    ): XmppTokenResult
}
