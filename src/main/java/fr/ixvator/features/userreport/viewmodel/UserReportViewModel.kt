/*
 * Keeps the report flow's state in the SavedStateHandle, so the submit state and the sorted reason
 * list live under fixed keys and survive recreation. submitReport sets Loading, maps the reasons
 * from reportRepository.v through reasonMapper, and ends on SelectReason or TechnicalError. onBack
 * walks the state back one step, or asks navigationEvents to close the screen.
 */
package fr.ixvator.features.userreport.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.Oc
import fr.ixvator.usecases.report.entity.ReportReference
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import mapper.ReasonMapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.password.tracking.ChangePasswordTracker

internal class UserReportViewModel(
    val handle: SavedStateHandle,
    val reportRepository: Oc,
    val reasonMapper: ReasonMapper,
    val tracker: ChangePasswordTracker
) : ViewModel() {

    /**
     * This is read once at construction, and a missing key makes creating the view model throw, so
     * the caller must put it in the saved state.
     */
    internal val userIdToReport: String = handle["user_id_to_report"] ?: throw IllegalArgumentException(
        "missing userIdToReport, please specify it at instantiation"
    )

    internal val objectIdToReport: String? = handle["object_id_to_report"]

    /**
     * The getter and the setter share this key, so observers of the returned LiveData see every
     * state set here.
     */
    internal fun getSubmitReportState() = handle.getLiveData<SubmitReportEvent>("saved_state:report_submit_report")
    internal fun setSubmitReportState(event: SubmitReportEvent) {
        handle["saved_state:report_submit_report"] = event
    }

    val navigationEvents = SingleEventLiveData<UserReportNavigateTo>()

    fun submitReport() {
        // Calls made while a load is running do nothing, and a null state counts as not loading.
        if (getSubmitReportState().value != SubmitReportEvent.Loading) {
            setSubmitReportState(SubmitReportEvent.Loading)

            viewModelScope.launch {
                val result = when (val response = reportRepository.v(ReportReference.RATING_FEEDBACK)) {
                    is Success -> Success(response.value.map { reasonMapper.toUi(it) })
                    is Failure -> response
                }

                when (result) {
                    is Success -> {
                        // For example, reasons with positions 3, 1 and 2 are stored in the order
                        // 1, 2, 3.
                        setSubmitReportState(SubmitReportEvent.SelectReason)
                        // Reasons are stored in display order
                        handle["saved_state:report_reason_list"] =
                            ReasonListState(result.value.sortedWith(compareBy { it.position }))
                    }

                    is Failure -> {
                        setSubmitReportState(SubmitReportEvent.TechnicalError)
                    }
                }
            }
        }
    }

    fun onBack() {
        when (getSubmitReportState().value) {
            is SubmitReportEvent.Confirm -> {
                setSubmitReportState(SubmitReportEvent.SelectReason)
                // Each reason is copied with checked set to false, so going back starts with
                // nothing ticked. A null list stays null, and when no list is stored nothing is
                // written.
                handle.getLiveData<ReasonListState>("saved_state:report_reason_list").value?.let { state ->
                    handle["saved_state:report_reason_list"] = ReasonListState(
                        state.reasons?.map { it.copy(checked = false) }
                    )
                }
            }
            is SubmitReportEvent.Legal -> setSubmitReportState(SubmitReportEvent.Confirm)
            else -> navigationEvents.pending(UserReportNavigateTo.CloseScreen)
        }
    }
}
