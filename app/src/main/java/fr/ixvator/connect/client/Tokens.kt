package fr.ixvator.connect.client

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

/**
 * Data class representing the tokens received after successful authentication.
 *
 * @property accessToken The access token.
 * @property expiresIn The expiration time of the access token in seconds.
 * @property refreshToken The refresh token.
 * @property scope The scope of the tokens.
 */
internal data class Tokens(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("scope")
    val scope: String,
) {

    /**
     * These keys match the SerializedName values, so JSON parsing and Gson mapping agree.
     */
    companion object {
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val SCOPE = "scope"
        const val EXPIRES_IN = "expires_in"

        /**
         * Creates a new instance of the `Tokens` class from a JSON object.
         *
         * The JSON object is expected to contain the following keys:
         * - `access_token`: The access token.
         * - `expires_in`: The expiration time of the access token in seconds.
         * - `refresh_token`: The refresh token.
         * - `scope`: The scope of the tokens.
         *
         * @param jsonObject The JSON object containing the tokens.
         *
         * @return An instance of the `Tokens` class.
         */
        fun from(jsonObject: JSONObject) = Tokens(
            accessToken = jsonObject.getString(ACCESS_TOKEN),
            expiresIn = jsonObject.getInt(EXPIRES_IN),
            refreshToken = jsonObject.getString(REFRESH_TOKEN),
            scope = jsonObject.getString(SCOPE)
        )
    }
}
