/*
 * Exchanges an authorization code for tokens by posting to an endpoint given to each instance
 * through an assisted factory, then parsing the JSON reply into Tokens. The request and parsing
 * run on the IO dispatcher. A server error is read as a flat string map and passed through the
 * same redirect-parameter path used for OAuth2 errors. A body that cannot be read that way becomes
 * a JSON deserialization exception.
 */
package fr.ixvator.connect.internal.net

import android.net.Uri
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.client.Tokens
import fr.ixvator.connect.internal.injection.BeltaNexGson
import fr.ixvator.connect.internal.utils.addParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The endpoint is not taken from the graph; it is passed to Factory.create, so each repository
 * serves a single endpoint.
 */
internal class ExchangeTokenRepository @AssistedInject constructor(
    private val httpClient: HTTPClient,
    @BeltaNexGson private val gson: Gson,
    @Assisted private val service: EndpointType
) {

    /**
     * Exchange an Auth code for a set of tokens.
     *
     * @return the full set of [Tokens]
     */
    @Throws(BeltaNexException.AuthorizationException.OAuth2ErrorResponseException::class)
    suspend fun exchangeAuthCodeForAccessToken(): Tokens = withContext(Dispatchers.IO) {
        try {
            val requestResult: String = httpClient.request(service)
            try {
                // Any failure while building the JSONObject or the Tokens is wrapped as
                // JsonDeserializationException.
                Tokens.from(JSONObject(requestResult))
            } catch (e: Exception) {
                throw BeltaNexException.GeneralException.JsonDeserializationException(e)
            }
        } catch (e: BeltaNexException.GeneralException.ServerException) {
            // Only ServerException is remapped here; other failures from the request propagate as
            // thrown.
            throw oAuth2ErrorOrJsonError(e)
        } catch (e: Exception) {
            throw e
        }
    }

    private fun oAuth2ErrorOrJsonError(
        serverException: BeltaNexException.GeneralException.ServerException
    ): BeltaNexException = try {
        // A null body gives an empty map, so no parameters are added. For example, the body
        // {"error":"invalid_grant"} becomes a map with key error and value invalid_grant.
        val errorMap: Map<String, String> = serverException.responseBody?.let { responseBody ->
            gson.fromJSON<Map<String, String>>(responseBody)
        } ?: emptyMap()
        BeltaNexException.AuthorizationException.fromOAuthRedirect(
            Uri.EMPTY.addParameters(errorMap)
        )
    } catch (e: Exception) {
        // Bodies that are not a flat object of string values make Gson throw, and that failure is
        // reported here.
        BeltaNexException.GeneralException.JsonDeserializationException(e)
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted service: EndpointType): ExchangeTokenRepository
    }
}
