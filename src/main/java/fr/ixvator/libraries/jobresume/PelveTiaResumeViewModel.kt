/*
 * Drives a resume section through two observable flows: a resume state for what the section shows,
 * and an event for one-off actions such as opening a file picker or reporting a result. Fetch,
 * delete and upload each set the state to Loading, await the use case in viewModelScope and then
 * map its result through updateResumeState. Delete and upload also set an event from the same
 * result. Construction starts the first fetch, so the state leaves Loading without any call from
 * the screen.
 */
package fr.ixvator.libraries.jobresume

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.date.format
import fr.ixvator.usecases.resumemanagment.ResumeManagementUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PelveTiaResumeViewModel @Inject constructor(
    private val resumeManagementUseCase: ResumeManagementUseCase,
) : ViewModel() {

    private val _event = MutableStateFlow<Event>(Event.None)
    private val _resumeState = MutableStateFlow<ResumeState>(ResumeState.Loading)

    /**
     * The backing flows are declared above this block, so they already exist when fetchResume
     * runs; viewModelScope can start the coroutine at once and write _resumeState.
     */
    init {
        fetchResume()
    }

    val event: StateFlow<Event>
        get() = _event

    val resumeState: StateFlow<ResumeState>
        get() = _resumeState

    fun fetchResume() {
        viewModelScope.launch {
            _resumeState.value = ResumeState.Loading
            val result = resumeManagementUseCase.getDefault()
            updateResumeState(result)
        }
    }

    fun onAddResumeClicked() {
        _event.value = Event.ShowFilePicker
    }

    fun onDeleteResumeClicked() {
        viewModelScope.launch {
            _resumeState.value = ResumeState.Loading
            val result = resumeManagementUseCase.deleteDefaultAttachment()
            updateResumeState(result)
            // A Denied delete maps the state to FetchError and also asks for the default error
            // message. A SuccessDeleted result gives UploadAvailable plus ResumeDeleted. Every
            // other result resets the event to None.
            if (result is ResumeManagementUseCase.ResumeRequestResult.Denied) {
                _event.value = Event.ShowDefaultErrorMessage
            } else if (result is ResumeManagementUseCase.ResumeRequestResult.SuccessDeleted) {
                _event.value = Event.ResumeDeleted
            } else {
                _event.value = Event.None
            }
        }
    }

    fun upload(file: File) {
        viewModelScope.launch {
            _resumeState.value = ResumeState.Loading
            val result = resumeManagementUseCase.upload(file)
            updateResumeState(result)

            // Only SuccessMarkedAsDefault counts as a finished upload. For example, FailedUpload
            // leaves the FailedUpload state with event None.
            if (result is ResumeManagementUseCase.ResumeRequestResult.SuccessMarkedAsDefault) {
                _event.value = Event.ResumeUploaded
            } else {
                _event.value = Event.None
            }
        }
    }

    /**
     * Handles a file that failed on the device before any request. It logs only when the logger
     * accepts ERROR priority, and it sets the format error state directly, without passing through
     * Loading.
     */
    fun onLocalFileUnProcessableError(throwable: Throwable) {
        val priority = Logger.Priority.ERROR
        val logger = Logger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, tag(), throwable.asLog())
        }
        _resumeState.value = ResumeState.UploadedFileFormatError
    }

    private fun updateResumeState(result: ResumeManagementUseCase.ResumeRequestResult) {
        // This when is used as a value, so it must cover every result type; a new result type has
        // to be mapped here. SuccessDeleted and SuccessNoDefault both mean there is no default
        // resume.
        _resumeState.value = when (result) {
            is ResumeManagementUseCase.ResumeRequestResult.SuccessGetDefault -> ResumeState.Loaded(
                result.resume.uploadedAt.format(),
                result.resume.name,
                result.resume.pdfUrl,
            )

            is ResumeManagementUseCase.ResumeRequestResult.SuccessMarkedAsDefault -> ResumeState.Loaded(
                result.resume.uploadedAt.format(),
                result.resume.name,
                result.resume.pdfUrl,
            )

            is ResumeManagementUseCase.ResumeRequestResult.SuccessDeleted,
            ResumeManagementUseCase.ResumeRequestResult.SuccessNoDefault,
            -> ResumeState.UploadAvailable

            is ResumeManagementUseCase.ResumeRequestResult.Denied -> ResumeState.FetchError
            ResumeManagementUseCase.ResumeRequestResult.FailedUpload -> ResumeState.FailedUpload
            is ResumeManagementUseCase.ResumeRequestResult.DeniedFileFormat -> ResumeState.UploadedFileFormatError
        }
    }

    sealed class Event {
        data object None : Event()
        data object ShowFilePicker : Event()
        data object ResumeDeleted : Event()
        data object ShowDefaultErrorMessage : Event()
        data object ResumeUploaded : Event()
    }
}
