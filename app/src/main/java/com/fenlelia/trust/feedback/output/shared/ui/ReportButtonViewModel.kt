/*
 * Derives the report button state for one participant, taking the id and owner from either the
 * feedback or its reply, depending on Type.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import androidx.annotation.StringRes
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.output.publiclisting.CurrentUserReportStatus
import com.fenlelia.trust.feedback.output.shared.model.Participant

class ReportButtonViewModel(
    val id: Int? = null,
    val ownerSdrn: String? = null,
    val buttonVisible: Boolean = false,
) {

    enum class Type { FEEDBACK, REPLY }

    companion object {
        @JvmStatic
        fun fromDataModel(participant: Participant, type: Type): ReportButtonViewModel {
            return when (type) {
                // Visible only when the report status is ENABLED, so a missing feedback hides the
                // button.
                Type.FEEDBACK ->
                    ReportButtonViewModel(
                        id = participant.feedback?.feedbackId,
                        ownerSdrn = participant.feedback?.ownerId,
                        buttonVisible = participant.feedback?.currentUserReportStatus == CurrentUserReportStatus.ENABLED
                    )
                // Always visible for replies, even when the feedback or reply is null and id and
                // ownerSdrn end up null.
                Type.REPLY ->
                    ReportButtonViewModel(
                        id = participant.feedback?.reply?.id,
                        ownerSdrn = participant.feedback?.reply?.ownerId,
                        buttonVisible = true
                    )
            }
        }
    }

    @StringRes
    val buttonTextResId: Int = R.string.trust_review_report_button
}
