/*
 * Runs a screen for reporting a user. It reads a required parameter from saved state, logs entry,
 * and, if no UI state was saved yet, looks up the reported user's account type, fetches matching
 * report reasons and stores either the loaded form or a loading error. All UI state sits in the
 * SavedStateHandle under one key, so each change is a write to the handle that the exposed
 * StateFlow then emits. Submitting checks the comment and selections, marks loading, sends the
 * report and stores a success or error state, with analytics for each outcome.
 */
package com.fenlelia.profilereport.viewmodel

import accounttype.GetAccountTypeService
import analytics.ReportAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.profilereport.ReportParameter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.outcome.Outcome
import reasons.ReportReasonService
import app.report2.Report
import reporting.SubmitFailure
import reportsource.ReportSource
import rootcategory.toRootCategory

internal class ReportViewModel(
    private val handle: SavedStateHandle,
    private val reasonsService: ReportReasonService,
    private val accountTypeService: GetAccountTypeService,
    private val analytics: ReportAnalytics,
) : ViewModel() {

    /**
     * requireNotNull throws when the parameter is absent, so the view model cannot be built
     * without it.
     */
    private val reportParameter: ReportParameter =
        requireNotNull(handle.get<ReportParameter>(KEY_REPORT_PARAM))

    /**
     * Lazy matters: getStateFlow writes its initial Loading value into the handle when the key is
     * absent, so touching it before the contains check in init would hide the need to fetch.
     */
    val uiState: StateFlow<ReportUiState> by lazy {
        handle.getStateFlow<ReportUiState>(
            key = STATE_KEY,
            initialValue = ReportUiState.Loading(),
        )
    }

    init {
        analytics.onEntryLaunched(reportParameter.source)
        // Fetch the reasons only when no state was restored
        if (!handle.contains(STATE_KEY)) {
            viewModelScope.launch {
                accountTypeService.sendRequest(reportParameter.reportedUserId)
                    .fold(
                        onSuccess = { accountType ->
                            val rootCategory = toRootCategory(reportParameter.source)
                            val reasonsParam = when (accountType) {
                                // Both account types are mapped to the reasons API's own enum: Pro
                                // asks for BUSINESS reasons and Private for INDIVIDUAL ones.
                                account.AccountType.Pro -> reporting.AccountType.BUSINESS
                                account.AccountType.Private -> reporting.AccountType.INDIVIDUAL
                            }
                            when (val result = reasonsService.getReportReasons(rootCategory.value, reasonsParam)) {
                                is Outcome.Success -> {
                                    // hasConsent is true only when the report comes from
                                    // MESSAGING.
                                    handle[STATE_KEY] = ReportUiState.Loaded(
                                        result.value.mapToCustomModels(),
                                        hasConsent = reportParameter.source == ReportSource.MESSAGING,
                                    )
                                }

                                is Outcome.Failure -> {
                                    // A failed reasons fetch and a failed account type lookup end
                                    // in the same LoadingError with isReloading false.
                                    handle[STATE_KEY] =
                                        ReportUiState.ReportError.LoadingError(isReloading = false)
                                }
                            }
                        },
                        onFailure = {
                            handle[STATE_KEY] =
                                ReportUiState.ReportError.LoadingError(isReloading = false)
                        },
                    )
            }
        }
    }

    fun submit() {
        // Submitting does nothing unless the form is loaded, such as while loading or after
        // success.
        val state = uiState.value as? ReportUiState.Loaded ?: return
        val comment = state.comment
        // Comments shorter than 20 characters are rejected
        if (comment.length < 20) {
            if (uiState.value is ReportUiState.Loaded) {
                // A 19-character comment sets hasCommentError and returns before any request is
                // made.
                handle[STATE_KEY] = (uiState.value as ReportUiState.Loaded).copy(
                    hasCommentError = true,
                )
            }

            return
        }
        // A missing reason or sub-reason returns silently, with no error flag set.
        val currentSelectedReason = state.selectedReason ?: return
        val currentSelectedSubReason = state.selectedSubReason ?: return
        if (uiState.value is ReportUiState.Loaded) {
            // isLoading is set before the launch so the form shows progress while the request
            // runs.
            handle[STATE_KEY] = (uiState.value as ReportUiState.Loaded).copy(
                isLoading = true,
            )
        }
        viewModelScope.launch {
            val user = reportParameter.reportedUserId
            // The comment was captured before the launch, so later edits do not change the report
            // sent.
            val report = Report(
                user = user,
                reasonName = currentSelectedReason.reasonName,
                subReasonName = currentSelectedSubReason.reasonName,
                context = toRootCategory(reportParameter.source),
                referenceId = reportParameter.referenceId,
                message = comment,
            )
            val res = reasonsService.submitReport(report)
            when (res) {
                is Outcome.Success -> {
                    // Success replaces the form with a terminal state whose canBlock comes from
                    // the parameter.
                    handle[STATE_KEY] =
                        ReportUiState.SubmitSuccess(canBlock = reportParameter.canBlock)
                    analytics.onConfirmationShown()
                }

                is Outcome.Failure -> {
                    val err = res.value
                    when (err) {
                        // AlreadySent swaps the form for its own error state, while Other keeps
                        // the form, adds submitError and clears isLoading.
                        SubmitFailure.AlreadySent ->
                            handle[STATE_KEY] = ReportUiState.ReportError.AlreadySentReportError

                        SubmitFailure.Other -> {
                            if (uiState.value is ReportUiState.Loaded) {
                                handle[STATE_KEY] = (uiState.value as ReportUiState.Loaded).copy(
                                    submitError = SubmitError(false),
                                    isLoading = false,
                                )
                            }
                        }
                    }
                    // The error event fires for both failure kinds, even when no state was
                    // written.
                    analytics.onErrorShown()
                }
            }
        }
    }

    private companion object {
        const val KEY_REPORT_PARAM = "report_param_key"
        const val STATE_KEY = "report_ui_state"
    }
}
