/*
 * Builds the browser authorization request for the sign-in flow. The companion `of` fills
 * `Parameters` from a `Configuration`, and `Builder.build` validates them before wrapping them in
 * an `AuthorizeRequest`. `toUri` turns the parameters into query entries on the authorize
 * endpoint, while `persist` serializes the full parameter set with Gson under snake_case names.
 */
package fr.ixvator.connect.internal.net.request.web

import android.net.Uri
import androidx.core.net.toUri
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import fr.ixvator.connect.client.Configuration
import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.internal.utils.addParameters

internal class AuthorizeRequest private constructor(
    private val parameters: Parameters,
) : WebRequest {

    /**
     * This is lateinit, so reading it before the caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var referrer: Uri
    /**
     * Every instance reports the same key from WebRequest.RESTORE, whatever its parameters.
     */
    override val key: String get() = WebRequest.RESTORE.key
    override val state: String get() = parameters.state

    /**
     * The JSON holds all eight fields, including authorize_endpoint and request_type, so the
     * stored form keeps the endpoint that toUri needs.
     */
    override fun persist(gson: Gson): String =
        gson.toJson(parameters, object : TypeToken<Parameters>() {}.type)

    override fun toUri(): Uri = parameters.toUri()

    data class Parameters(
        @SerializedName("client_id")
        val clientId: String,
        @SerializedName("redirect_uri")
        val redirectUri: String,
        @SerializedName("response_type")
        val responseType: String,
        @SerializedName("scope")
        val scope: String,
        @SerializedName("state")
        val state: String,
        @SerializedName("authorize_endpoint")
        val authorizeEndpoint: String,
        @SerializedName("prompt")
        val prompt: String = "login",
        @SerializedName("request_type")
        val requestType: String = "authorize",
    ) {

        // The endpoint string becomes the base URI. requestType is never sent as a query
        // parameter; only six fields are added, including prompt.
        fun toUri(): Uri = authorizeEndpoint.toUri().addParameters(
            mapOf(
                CLIENT_ID to clientId,
                REDIRECT_URI to redirectUri,
                RESPONSE_TYPE to responseType,
                SCOPE to scope,
                STATE to state,
                PROMPT to prompt
            )
        )
    }

    data class Builder(var parameters: Parameters? = null) {

        /**
         * The lambda runs with this Builder as its receiver, and its result replaces any earlier
         * parameters.
         */
        fun parameters(parameters: Builder.() -> Parameters) = apply {
            this.parameters = parameters()
        }

        /**
         * Checks run in this order, so the first blank field decides the message. Whitespace-only
         * values count as missing, and prompt and requestType are not checked.
         */
        fun validate(parameters: Parameters?) {
            requireNotNull(parameters) { "parameters missing" }
            require(parameters.clientId.isNotBlank()) { "client_id missing" }
            require(parameters.redirectUri.isNotBlank()) { "redirect_uri missing" }
            require(parameters.scope.isNotBlank()) { "scope missing" }
            require(parameters.state.isNotBlank()) { "state missing" }
            require(parameters.authorizeEndpoint.isNotBlank()) { "authorize_endpoint missing" }
            require(parameters.responseType.isNotBlank()) { "response_type missing" }
        }

        fun build(): AuthorizeRequest {
            try {
                validate(parameters)
                // validate has already rejected null, so the non-null assertion cannot fail here.
                return AuthorizeRequest(parameters = parameters!!)
            } catch (e: Exception) {
                // Every failure, including the IllegalArgumentException from require, is rethrown
                // with its message kept, for example "scope missing".
                throw BeltaNexException.GeneralException.GeneralErrorException(e.message ?: "invalid arguments", e)
            }
        }
    }

    internal companion object {

        fun of(
            state: String,
            configuration: Configuration,
            authorizationEndpoint: String,
        ): AuthorizeRequest {
            return Builder()
                .parameters {
                    // responseType is fixed to "code" and scopes are joined with spaces. An empty
                    // scope list gives "", so build throws "scope missing".
                    Parameters(
                        clientId = configuration.clientId,
                        redirectUri = configuration.redirectUri.toString(),
                        responseType = "code",
                        scope = configuration.scopes.joinToString(separator = " "),
                        state = state,
                        authorizeEndpoint = authorizationEndpoint,
                    )
                }
                .build()
        }

        const val CLIENT_ID = "client_id"
        const val REDIRECT_URI = "redirect_uri"
        const val RESPONSE_TYPE = "response_type"
        const val SCOPE = "scope"
        const val STATE = "state"
        const val AUTHORIZE_ENDPOINT = "authorize_endpoint"
        const val PROMPT = "prompt"
        const val REQUEST_TYPE = "request_type"
    }
}
