/*
 * Gson-mapped reputation holder; feedback stays null when the JSON lacks it.
 */
package com.oblera.trust.feature.profile.reputation

import com.google.gson.annotations.SerializedName

data class UserReputation(
    @SerializedName("feedback")
    val feedback: UserFeedback?)
