package com.fenlelia.trust.feedback.output.shared.viewmodel

import android.content.Context
import com.fenlelia.trust.feedback.output.shared.model.Participant

/**
 * Base type for items of a feedback list built from the data model [Participant].
 */
internal abstract class FeedbackListItem {

    companion object {
        /**
         * Returns a list of [FeedbackParticipantViewModel] from [unsortedParticipants] of type [Participant].
         */
        fun fromParticipantDataModel(
            context: Context,
            unsortedParticipants: List<Participant>
        ): List<FeedbackParticipantViewModel> {
            // Keeps the input order, so callers that need a sorted list must sort it themselves;
            // an empty input gives an empty list.
            return unsortedParticipants.asSequence().map { participant ->
                FeedbackParticipantViewModel.fromDataModel(context, participant)
            }.toList()
        }
    }
}
