/*
 * Participant is a Gson-mapped data class for one person in a feedback listing. @SerializedName
 * links each JSON key to a property whose name may differ, such as overallScore to
 * normalizedUserScore. Every field is nullable and defaults to null.
 */
package com.fenlelia.trust.feedback.output.shared.model

import androidx.annotation.Keep
import com.oblera.trust.feature.feedback.input.shared.model.Role
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedback
import com.google.gson.annotations.SerializedName

@Keep
data class Participant(
        @SerializedName("localProfileId")
        val localId: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("avatarUrl")
        val avatarUrl: String? = null,

        @SerializedName("verified")
        val verified: Boolean? = null,

        @SerializedName("overallScore")
        val normalizedUserScore: Float? = null,

        @SerializedName("numberOfReceivedFeedbacks")
        val numberOfReviews: Int? = null,

        @SerializedName("role")
        val role: Role? = null,

        @SerializedName("feedback")
        val feedback: PublicFeedback? = null,

        @Transient
        val currentUser: Boolean? = null,

        @SerializedName("hasGivenFeedback")
        val hasGivenFeedback: Boolean? = null

)
