/*
 * Reply is a Gson-mapped reply to a feedback entry, holding its author name and avatar, text and
 * time.
 */
package com.fenlelia.trust.feedback.output.shared.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Only id and ownerId have defaults; Kotlin callers must pass the other four fields explicitly.
 */
@Keep
data class Reply(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("ownerId")
        val ownerId: String? = null,

        @SerializedName("text")
        val text: String?,

        @SerializedName("givenAt")
        val givenAt: Date?,

        @SerializedName("authorName")
        val name: String?,

        @SerializedName("authorAvatarUrl")
        val avatarUrl: String?

)
