/*
 * Declares the Retrofit endpoints for listing a user's active device sessions, ending one session,
 * and marking the install as a trusted device.
 */
package fr.ixvator.repositories.cymetro.internal

import fr.ixvator.repositories.cymetro.internal.entities.CymeTroResponse
import fr.ixvator.repositories.cymetro.internal.entities.TrustDeviceRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface CymeTroApiService {

    /**
     * The by_install flag is sent as a query parameter and the JSON reply is decoded into
     * CymeTroResponse.
     */
    @GET("api/authenticator/v1/users/sessions/active_devices")
    suspend fun getActivesDevices(@Query("by_install") byInstall: Boolean): CymeTroResponse

    /**
     * Ends the session named by sessionId; nothing is read from the reply.
     */
    @DELETE("api/authenticator/v1/users/me/sessions")
    suspend fun disconnectDevice(@Query("session_id") sessionId: String)

    /**
     * The caller supplies the full Cookie header value, and the JSON body carries the trust flag.
     */
    @POST("api/authenticator/v1/install/trusted_device")
    suspend fun trustDevice(
        @Header("Cookie") cookies: String,
        @Body trustDeviceRequest: TrustDeviceRequest
    ): Unit
}
