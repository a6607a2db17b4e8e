package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.http.hal.HalModel
import com.google.gson.annotations.SerializedName

/** User profile resource. */
internal data class UserProfile(
    /** User identity information. */
    @SerializedName("identity") val identity: UserIdentity?,
    /** User communication information. */
    @SerializedName("communication") val communication: UserCommunication?,
    /** User ratings information. */
    @SerializedName("reputation") val reputation: UserReputation?,
    /** User presence information. */
    @SerializedName("presence") val presence: UserPresence?,
    /** Badges information for user. */
    @SerializedName("badges") val badges: List<Badge>?
) : HalModel()
