/*
 * Turns user lead responses into view models for display. Entries without a usable external id or
 * name are dropped. The last message date becomes a formatted, localized label, or an empty-state
 * label when no date exists.
 */
package com.fenlelia.trust.feedback.input.util

import com.fenlelia.trust.common.core.config.DateFormatter
import com.fenlelia.trust.common.util.ResourcesProvider
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.input.model.UserLeadResponseModel
import com.fenlelia.trust.feedback.input.model.UserLeadViewModel

class UserLeadMapper(
    private val dateFormatter: DateFormatter,
    private val resourcesProvider: ResourcesProvider
) {

    fun map(userLeadResponseModels: List<UserLeadResponseModel>): List<UserLeadViewModel> =
        userLeadResponseModels
            .filterNot {
                // Blank values are dropped along with nulls, so the !! assertions in the map step
                // below cannot throw.
                it.externalUserId.isNullOrBlank()
                        || it.name.isNullOrBlank()
            }
            .map {
                UserLeadViewModel(
                    externalUserId = it.externalUserId!!,
                    avatarUrl = it.avatarUrl,
                    userName = it.name!!,
                    lastMessageDate = it.lastMessageDate?.let { date ->
                        resourcesProvider.getString(
                            R.string.trust_pick_a_buyer_last_message_format,
                            dateFormatter.formatFullDateTime(date)
                        )
                    } ?: resourcesProvider.getString(R.string.trust_pick_a_buyer_last_message_empty)
                )
            }
}
