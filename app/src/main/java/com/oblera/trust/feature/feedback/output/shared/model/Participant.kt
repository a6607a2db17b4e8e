/*
 * Holds one participant of a feedback listing as Gson reads it from JSON, tying their profile,
 * role, public feedback and any dispute together. Each field is nullable and defaults to null, so
 * a key missing from the payload leaves that field null.
 */
package com.oblera.trust.feature.feedback.output.shared.model

import com.google.gson.annotations.SerializedName
import com.oblera.trust.feature.feedback.input.shared.model.Role
import com.oblera.trust.feature.feedback.output.privatelisting.Dispute
import com.oblera.trust.feature.feedback.output.publiclisting.PublicFeedback

/**
 * Property names differ from the JSON keys: overallScore fills normalizedUserScore, and
 * numberOfReceivedFeedbacks fills numberOfReviews.
 */
data class Participant(
    @SerializedName("localProfileId")   val localId: String? = null,
    @SerializedName("name")             val name: String? = null,
    @SerializedName("avatarUrl")        val avatarUrl: String? = null,
    @SerializedName("verified")         val verified: Boolean? = null,
    @SerializedName("overallScore")     val normalizedUserScore: Float? = null,
    @SerializedName("numberOfReceivedFeedbacks")
    val numberOfReviews: Int? = null,
    @SerializedName("role")             val role: Role? = null,
    @SerializedName("feedback")         val feedback: PublicFeedback? = null,
    @SerializedName("isCurrentUser")    val currentUser: Boolean? = null,
    @SerializedName("hasGivenFeedback") val hasGivenFeedback: Boolean? = null,
    @SerializedName("dispute")          val dispute: Dispute? = null)
