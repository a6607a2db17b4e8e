/*
 * Builds the tags for the report-commentary flow: an entry step, a confirmation step and an error
 * sub-step of confirmation, each with fixed event, path, step name, number and status values.
 */
package fr.ixvator.feedback.tracking

import fr.ixvator.tracking.domain.entities.DomainTrackingTag

class FeedbackReportDomainTrackingTag : DomainTrackingTag() {
    override fun getTrackType(): Int = 1

    companion object {

        /**
         * A custom getter builds a new tag on every access, so a caller that changes one instance
         * does not affect the next.
         */
        val reportCommentaryEntry: FeedbackReportDomainTrackingTag
            get() = FeedbackReportDomainTrackingTag().apply {
                put("eventname", "ident")
                put("path", "report_commentary")
                put("step_name", "report_commentary_entry")
                put("step_number", "1")
                put("step_status", "first_step")
            }

        val reportCommentaryConfirmation: FeedbackReportDomainTrackingTag
            get() = FeedbackReportDomainTrackingTag().apply {
                put("eventname", "ident")
                put("path", "report_commentary")
                put("step_name", "report_commentary_confirmation ")
                put("step_number", "2")
                put("step_status", "final_step")
            }

        /**
         * When error is null the tag is sent without an error_status key.
         */
        fun getReportCommentaryConfirmationError(error: String?) =
            FeedbackReportDomainTrackingTag().apply {
                put("eventname", "ident")
                put("path", "report_commentary")
                put("step_name", "report_commentary_confirmation_error")
                // "2.1" places this error under confirmation step "2", and its status is "ongoing"
                // rather than "final_step".
                put("step_number", "2.1")
                put("step_status", "ongoing")

                error?.let {
                    put("error_status", it)
                }
            }
    }
}
