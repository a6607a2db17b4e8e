package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName
import java.util.Date

/** User presence information resource. */
data class UserPresence(
    /** The user presence status. */
    @SerializedName("status") val status: UserPresenceStatus?,
    /** The presence text. */
    @SerializedName("presenceText") val presenceText: String?,
    /** The date of the last user activity. */
    @SerializedName("lastActivity") val lastActivity: Date?,
    /** indicates if presence feature is enabled or not. */
    @SerializedName("enabled") val enabled: Boolean
)
