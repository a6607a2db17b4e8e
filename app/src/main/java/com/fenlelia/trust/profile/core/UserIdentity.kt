package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName
import java.util.Date

/** User identity information resource. */
data class UserIdentity(
    /** The user name. */
    @SerializedName("name") val name: String?,
    /** The URL of the profile image. */
    @SerializedName("avatar") val profileImageUrl: String?,
    /** The date when the user became a member. */
    @SerializedName("memberSince") val memberSince: Date?,
    /** True if an account belongs to a verified user. */
    @SerializedName("verified") val verified: Boolean?,
    /** The description. */
    @SerializedName("description") val description: String?,
    /** The local profile id. */
    @SerializedName("localProfileId") val localProfileId: String?,
    /** The municipality where the user lives. */
    @SerializedName("municipality") val municipality: String?,
    /** The region where the user lives. */
    @SerializedName("region") val region: String?
)
