/*
 * Gson-mapped identity record in which the JSON keys name, avatar, memberSince, verified and
 * description fill nullable fields, so an absent key leaves its field null.
 */
package com.oblera.trust.feature.profile.identity

import com.google.gson.annotations.SerializedName

import java.util.Date

data class UserIdentity(
        @SerializedName(value = "name") val name: String?,
        @SerializedName(value = "avatar") val profileImageUrl: String?,
        @SerializedName(value = "memberSince") val memberSince: Date?,
        @SerializedName(value = "verified") val verified: Boolean?,
        @SerializedName(value = "description") val description: String?
)
