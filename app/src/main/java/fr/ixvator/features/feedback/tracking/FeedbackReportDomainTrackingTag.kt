/*
 * Builds the tracking tags for the report-commentary flow through three companion factories, each
 * returning a fresh tag with event name, path, step name, step number and step status filled in.
 * The entry tag is step 1 with status first_step, the confirmation tag is step 2 with status
 * final_step, and the error tag is step 2.1 with status ongoing plus an optional error status.
 */
package fr.ixvator.features.feedback.tracking

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

/**
 * Has no constructor arguments and writes nothing on its own; only the companion factories fill in
 * its entries.
 */
class FeedbackReportDomainTrackingTag : LegacyDomainTrackingTag() {

    override val trackType: Int get() {
        return 1
    }

    companion object {
        /**
         * Inside this class these names resolve to the companion constants, so the tags carry
         * eventname "ident" and path "report_commentary", not the top-level values with the same
         * names.
         */
        const val VALUE_EVENT_NAME = "ident"
        const val VALUE_PATH = "report_commentary"

        const val VALUE_STEP_NAME_REPORT_COMMENTARY_ENTRY = "report_commentary_entry"
        const val VALUE_STEP_NAME_REPORT_COMMENTARY_CONFIRMATION =
            "report_commentary_confirmation"
        const val VALUE_STEP_NAME_REPORT_COMMENTARY_CONFIRMATION_ERROR =
            "report_commentary_confirmation_error"

        const val VALUE_STEP_STATUS_FIRST_STEP = "first_step"
        const val VALUE_STEP_STATUS_ONGOING = "ongoing"
        const val VALUE_STEP_STATUS_FINAL_STEP = "final_step"

        const val VALUE_STEP_NUMBER_1 = "1"
        const val VALUE_STEP_NUMBER_2 = "2"
        const val VALUE_STEP_NUMBER_2_1 = "2.1"

        /**
         * A new tag is made on each call, so tags returned by earlier calls are never changed by
         * later ones.
         */
        fun getReportCommentaryEntry(): FeedbackReportDomainTrackingTag {
            val tag = FeedbackReportDomainTrackingTag()
            return tag.apply {
                put("eventname", VALUE_EVENT_NAME)
                put("path", VALUE_PATH)
                put("step_name", VALUE_STEP_NAME_REPORT_COMMENTARY_ENTRY)
                put("step_number", VALUE_STEP_NUMBER_1)
                put("step_status", VALUE_STEP_STATUS_FIRST_STEP)
            }
        }

        fun getReportCommentaryConfirmation(): FeedbackReportDomainTrackingTag {
            val tag = FeedbackReportDomainTrackingTag()
            return tag.apply {
                put("eventname", VALUE_EVENT_NAME)
                put("path", VALUE_PATH)
                put("step_name", VALUE_STEP_NAME_REPORT_COMMENTARY_CONFIRMATION)
                put("step_number", VALUE_STEP_NUMBER_2)
                put("step_status", VALUE_STEP_STATUS_FINAL_STEP)
            }
        }

        fun getReportCommentaryConfirmationError(error: String?): FeedbackReportDomainTrackingTag {
            val tag = FeedbackReportDomainTrackingTag()
            return tag.apply {
                put("eventname", VALUE_EVENT_NAME)
                put("path", VALUE_PATH)
                put(
                    "step_name",
                    VALUE_STEP_NAME_REPORT_COMMENTARY_CONFIRMATION_ERROR
                )
                // Step number "2.1" with status ongoing marks the error as a branch of step 2
                // rather than the end of the flow.
                put("step_number", VALUE_STEP_NUMBER_2_1)
                put("step_status", VALUE_STEP_STATUS_ONGOING)
                // When error is null the error_status key is left out entirely rather than stored
                // empty.
                error?.let {
                    put("error_status", it)
                }
            }
        }
    }
}
