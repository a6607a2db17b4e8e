/*
 * Feedback entity read through Gson, where each property binds to the JSON key named in its
 * SerializedName annotation and every property may be null.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other entities here, no property has a default, so Kotlin callers must pass all eight
 * arguments.
 */
data class TrustFeedbackResponse(
    @SerializedName("role")
    val role: Role?,

    @SerializedName("feedback")
    val feedback: fr.ixvator.repositories.trust.datasource.remote.entity.Feedback?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("avatarUrl")
    val avatarUrl: String?,

    @SerializedName("localProfileId")
    val localProfileId: String?,

    @SerializedName("verified")
    val verified: Boolean?,

    @SerializedName("overallScore")
    val overallScore: Float?,

    @SerializedName("numberOfReceivedFeedbacks")
    val numberOfReceivedFeedbacks: Int?
)
