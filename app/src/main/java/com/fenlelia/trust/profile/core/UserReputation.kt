/*
 * Gson maps the JSON "feedback" object onto this wrapper's single nullable field.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName
import com.oblera.trust.feature.profile.reputation.UserFeedback

internal data class UserReputation(
    @SerializedName("feedback")
    val feedback: UserFeedback?
)
