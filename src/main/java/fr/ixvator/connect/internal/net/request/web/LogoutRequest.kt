/*
 * Builds the browser logout request. The factory `of` copies the client id and end-session
 * redirect URI from a Configuration, adds the given endpoint, and the Builder checks all three
 * before the request exists. `toUri` appends `client_id` and `redirect_uri` to that endpoint.
 * `persist` writes the Parameters as Gson JSON, and `key` files it under WebRequest's shared
 * restore key. `referrer` is lateinit, so it must be assigned before it is read.
 */
package fr.ixvator.connect.internal.net.request.web

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import fr.ixvator.connect.client.Configuration
import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.internal.utils.UriExtensions

/**
 * A logout web request.
 *
 * @param parameters The logout parameters.
 */
internal class LogoutRequest private constructor(
    private val parameters: Parameters,
) : WebRequest {

    /**
     * `of` turns every validation failure into a GeneralErrorException, so callers get that one
     * exception type rather than IllegalArgumentException.
     */
    companion object {
        // Parameters Key
        internal const val END_SESSION_ENDPOINT = "end_session_endpoint"

        // Factories
        /**
         * Create a new [LogoutRequest].
         *
         * @param configuration The configuration.
         * @param authorizationEndpoint The end session endpoint.
         * @return The [LogoutRequest].
         */
        @Throws(BeltaNexException.GeneralException.GeneralErrorException::class)
        fun of(
            configuration: Configuration,
            authorizationEndpoint: String,
        ) = Builder()
            .parameters {
                // The lambda runs with the Builder as receiver, and its result replaces any
                // parameters already held.
                Parameters(
                    clientId = configuration.clientId,
                    postLogoutRedirectUri = configuration.endSessionRedirectUri.toString(),
                    endSessionEndpoint = authorizationEndpoint,
                )
            }
            .build()
    }

    /**
     * Gson writes the JSON fields `client_id`, `redirect_uri` and `authorize_endpoint`. `toUri`
     * uses different keys in the query, namely `client_id` and `redirect_uri`.
     */
    data class Parameters(
        @SerializedName("client_id") val clientId: String,
        @SerializedName("redirect_uri") val postLogoutRedirectUri: String,
        @SerializedName("authorize_endpoint") val endSessionEndpoint: String,
    ) {
        /**
         * Parses the endpoint as is and hands it to UriExtensions.addParameters. Only clientId and
         * postLogoutRedirectUri go into the query.
         */
        fun toUri(): Uri {
            return UriExtensions.addParameters(
                Uri.parse(endSessionEndpoint),
                mapOf(
                    "client_id" to clientId,
                    "redirect_uri" to postLogoutRedirectUri,
                )
            )
        }
    }

    /**
     * The referrer to the logout request.
     */
    override lateinit var referrer: Uri

    /**
     * The state of the logout request.
     */
    override val state: String = ""

    /**
     * @see WebRequest.key
     */
    override val key: String
        get() = WebRequest.RESTORE.key

    /**
     * @see WebRequest.persist
     */
    override fun persist(gson: Gson): String {
        // The explicit TypeToken pins serialization to Parameters itself, whatever the runtime
        // type.
        return gson.toJson(
            parameters,
            object : TypeToken<Parameters>() {}.type
        )
    }

    /**
     * @see WebRequest.toUri
     */
    override fun toUri(): Uri {
        return parameters.toUri()
    }

    data class Builder(private var parameters: Parameters? = null) {

        fun parameters(parameters: Builder.() -> Parameters): Builder = apply {
            this.parameters = parameters()
        }

        /**
         * isBlank rejects empty and whitespace-only values, so a clientId of " " fails just as ""
         * does.
         */
        @Throws(IllegalArgumentException::class)
        private fun validate(parameters: Parameters?) {
            requireNotNull(parameters) { "parameters missing" }
            require(!parameters.clientId.isBlank()) { "client_id missing" }
            require(parameters.postLogoutRedirectUri.isNotBlank()) { "redirect_uri missing" }
            require(parameters.endSessionEndpoint.isNotBlank()) { "end_session_endpoint missing" }
        }

        @Throws(BeltaNexException.GeneralException.GeneralErrorException::class)
        fun build(): LogoutRequest = try {
            validate(parameters)
            LogoutRequest(
                parameters = parameters!!,
            )
        } catch (exception: Exception) {
            val message = exception.message ?: "invalid arguments"
            throw BeltaNexException.GeneralException.GeneralErrorException(message, exception)
        }
    }
}
