/*
 * Account profile decoded from JSON, with nullable id, username and avatar URL.
 */
package com.fenlelia.repository.getinstagramuserdatarepository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Profile(
    @SerialName("id") val id: String? = null,
    @SerialName("profile_picture_url") val avatarUrl: String? = null,
    @SerialName("username") val username: String? = null,
)
