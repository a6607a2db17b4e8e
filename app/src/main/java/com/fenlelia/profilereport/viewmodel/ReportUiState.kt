/*
 * Sealed, parcelable state of the report flow: Loaded holds the form (reasons, selections, step,
 * comment, consents, submit flags), ReportError covers a load failure and an already sent report,
 * and SubmitSuccess ends the flow.
 */
package com.fenlelia.profilereport.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.reasons.ReasonStep

public sealed class ReportUiState : Parcelable {
    /**
     * Defaults give the first frame: loading, no reasons or selections, main-reason step, empty
     * comment, and every other flag false.
     */
    @Parcelize
    public data class Loaded(
        val isLoading: Boolean = true,
        val reasons: List<ReportReasonUi> = emptyList(),
        val selectedReason: ReportReasonUi? = null,
        val selectedSubReason: SubReasonUi? = null,
        val currentReportStep: ReasonStep = ReasonStep.MAIN_REASON_SELECTION,
        val isConversationReport: Boolean = false,
        val hasConsent: Boolean = false,
        val submitError: SubmitError? = null,
        val consentToLegalDuty: Boolean = false,
        val isReporting: Boolean = false,
        val comment: String = "",
        val isCommentTooShortError: Boolean = false,
    ) : ReportUiState() {
        // Whether the current step has everything it needs to move on.
        @IgnoredOnParcel
        public val canProceed: Boolean =
            when (currentReportStep) {
                ReasonStep.MAIN_REASON_SELECTION -> selectedReason != null
                ReasonStep.SUB_REASON_SELECTION -> selectedSubReason != null
                // A whitespace-only comment fails isNotBlank, so SUMMARY stays blocked even with
                // both consents set.
                ReasonStep.SUMMARY -> comment.isNotBlank() && hasConsent && consentToLegalDuty
            }

        /**
         * The safe call yields null when no sub-reason is chosen, so this is false.
         */
        @IgnoredOnParcel
        public val isChildAbuse: Boolean = selectedSubReason?.name == "child_abuse"
    }

    /**
     * Nested sealed parent, so one ReportError check matches all of its error subclasses.
     */
    public sealed class ReportError : ReportUiState() {
        @Parcelize
        public data class LoadingError(
            val isReloading: Boolean,
        ) : ReportError(), Parcelable

        @Parcelize
        public data object AlreadySentReportError : ReportError(), Parcelable
    }

    @Parcelize
    public data class SubmitSuccess(
        public val canBlock: Boolean,
    ) : ReportUiState(), Parcelable
}
