/*
 * Models the authorization-code token request body, and the SerializedName keys set the JSON
 * names, so nonce is sent as state. The secondary constructor takes the client ID and redirect URI
 * from a Configuration.
 */
package fr.ixvator.connect.internal.net.request

import com.google.gson.annotations.SerializedName
import fr.ixvator.connect.client.Configuration
import fr.ixvator.connect.internal.net.params.GrantTypes

data class TokenRequestModel(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("redirect_uri")
    val redirectUri: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("state")
    val nonce: String
) {

    /**
     * Set in the class body, so every instance sends authorization_code, and a data class's equals
     * and copy leave it out.
     */
    @SerializedName("grant_type")
    val grantType: String = GrantTypes.AUTHORIZATION_CODE

    constructor(configuration: Configuration, scope: String, code: String, nonce: String) : this(
        configuration.clientId,
        configuration.redirectUri.toString(),
        scope,
        code,
        nonce
    )

    companion object {
        const val CODE = "code"
        const val GRANT_TYPE = "grant_type"
    }
}
