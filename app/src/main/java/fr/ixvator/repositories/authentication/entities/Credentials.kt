/*
 * Gson model holding refresh and access tokens, each null when its key is absent.
 */
package fr.ixvator.repositories.authentication.entities

import com.google.gson.annotations.SerializedName

internal data class Credentials(
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("access_token") val accessToken: String?
)
