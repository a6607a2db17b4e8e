package fr.ixvator.connect.internal.net

import fr.ixvator.connect.client.BeltaNexException
import java.io.IOException

/**
 * Implementations must surface a non-2xx response as a server error carrying the body, which the
 * token exchange relies on for OAuth2 error mapping.
 */
internal interface HTTPClient {

    /**
     * Perform the request to the service.
     *
     * @param [service] the endpoint to call
     * @return [String] response body as a JSON string
     */
    @Throws(
        BeltaNexException.GeneralException.NetworkException::class,
        BeltaNexException.GeneralException.ServerException::class,
        IOException::class
    )
    suspend fun request(service: EndpointType): String
}
