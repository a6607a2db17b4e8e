/*
 * Holds a reply's text, time and author as Gson reads them from JSON.
 */
package com.oblera.trust.feature.feedback.output.shared.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field may be null; author keys map to name and avatarUrl.
 */
data class Reply(
    @SerializedName("text")
    val text: String?,
    @SerializedName("givenAt")
    val givenAt: Date?,
    @SerializedName("authorName")
    val name: String?,
    @SerializedName("authorAvatarUrl")
    val avatarUrl: String?)
