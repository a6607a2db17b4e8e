/*
 * Turns a UserProfile's communication reply-time text into display state, flagging loading and
 * showing the reply time only when it is non-blank, e.g. "  " stays hidden.
 */
package com.oblera.trust.feature.profile.communication

import com.oblera.trust.feature.profile.group.UserProfile

data class UserStatsViewModel(
    val replyTime: String? = null,
    val loading: Boolean = false
) {

    val replyTimeVisible: Boolean = (replyTime != null && replyTime.isNotBlank())

    companion object {

        @JvmStatic
        fun fromDataModel(profile: UserProfile): UserStatsViewModel {
            return UserStatsViewModel(
                replyTime = profile.communication?.replyTimeText
            )
        }
    }
}
