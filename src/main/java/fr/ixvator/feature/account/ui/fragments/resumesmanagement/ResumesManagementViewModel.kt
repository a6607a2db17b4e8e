/*
 * Drives a resume management screen: it loads a default resume at creation, uploads a picked file,
 * deletes a resume and can undo the latest deletion. Each request goes through the use case as an
 * Rx source observed on the main thread, and each result type is mapped to a new screen state or a
 * navigation event. The resumes list and the last deleted resume are the state these flows share.
 * Every subscription goes into one composite that is disposed when the view model is cleared, and
 * failures are logged to Timber, Crashlytics and Sentry.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.crashlytics.android.Crashlytics

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.feature.account.entities.Resume
import fr.ixvator.feature.account.tracking.ResumesManagementTracking
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementNavigationEvent.CheckFilePickerPermission
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementNavigationEvent.RequestFilePickerPermission
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementNavigationEvent.ShowCancelResumeDeletionOption
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementNavigationEvent.ShowFeatureInProgress
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementNavigationEvent.ShowFilePicker
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementNavigationEvent.ShowResumeDeletionFailed
import fr.ixvator.feature.account.use_cases.ResumeRequestResult
import fr.ixvator.feature.account.use_cases.ResumesManagementUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.sentry.Sentry

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class ResumesManagementViewModel(
    private val resumesManagementUseCase: ResumesManagementUseCase,
    private val tracking: ResumesManagementTracking
) : ViewModel() {

    private val _resumesManagementState = MutableLiveData<ResumesManagementState>()
    private val _navigationEvent = SingleLiveEvent<ResumesManagementNavigationEvent>()
    /**
     * Resumes currently shown. It grows on default load, upload and undo, and a successful delete
     * empties it entirely.
     */
    private val resumes = ArrayList<Resume>()
    /**
     * Set by a successful delete and cleared when an undo starts, so only the most recent deletion
     * can be undone.
     */
    private var latestDeletedResume: Resume? = null
    private val disposables = CompositeDisposable()

    val resumesManagementState: LiveData<ResumesManagementState>
        get() = _resumesManagementState

    val navigationEvent: LiveData<ResumesManagementNavigationEvent>
        get() = _navigationEvent

    init {
        tracking.onResumesManagementStarted()
        // The initial state is NoResume. If no default exists or the request fails, it stays that
        // way, because those branches publish nothing.
        _resumesManagementState.value = NoResume
        getDefaultResume()
    }

    private fun getDefaultResume() {
        disposables.add(resumesManagementUseCase.getDefault()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onGetDefaultResume(it) },
                { it.traceError("getDefaultResume") }
            )
        )
    }

    private fun onGetDefaultResume(result: ResumeRequestResult) {
        // Only Success changes the state. SuccessNoDefault is just logged, and Denied is reported
        // as an error.
        when (result) {
            is ResumeRequestResult.Success -> onGetDefaultResumeSuccess(result)
            is ResumeRequestResult.SuccessNoDefault -> Timber.i("getDefaultResume: no default")
            is ResumeRequestResult.Denied -> result.errorMessage.traceError("getDefaultResume")
        }
    }

    private fun onGetDefaultResumeSuccess(result: ResumeRequestResult.Success) {
        Timber.i("upload: default resume found!")
        resumes.add(result.resume)
        _resumesManagementState.value = ResumesLoaded(resumes)
    }

    /**
     * Tracks the tap and asks the view to check the file picker permission.
     */
    fun onAddResumePressed() {
        tracking.onAddResumePressed()
        _navigationEvent.value = CheckFilePickerPermission
    }

    fun onPermissionCheck(hasPermission: Boolean) {
        // A missing permission triggers a request, whose outcome comes back through
        // onPermissionRequestResult.
        _navigationEvent.value = when {
            hasPermission -> ShowFilePicker
            else -> RequestFilePickerPermission
        }
    }

    fun onPermissionRequestResult(permissionGranted: Boolean) {
        // A refusal publishes nothing, so the screen stays where it was.
        if (permissionGranted) {
            _navigationEvent.value = ShowFilePicker
        }
    }

    fun upload(file: File?) {
        if (file != null) {
            // Shown while the upload runs. It is replaced by ResumesLoaded or an error state when
            // the request ends.
            _resumesManagementState.value = NoResumeUploading
            disposables.add(resumesManagementUseCase.upload(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onUpload(it) },
                    { onUploadError(it) }
                )
            )
        } else {
            // A null file skips the request and goes straight to the generic error state.
            _resumesManagementState.value = NoResumeError
            Timber.w("upload: Tried to upload null file")
        }
    }

    private fun onUpload(result: ResumeRequestResult) {
        // Result kinds not listed here leave the uploading state in place.
        when (result) {
            is ResumeRequestResult.Success -> onUploadSuccess(result)
            is ResumeRequestResult.Denied -> onUploadDenied(result)
            is ResumeRequestResult.DeniedFileFormat -> onUploadDeniedFileFormat(result)
        }
    }

    private fun onUploadSuccess(result: ResumeRequestResult.Success) {
        Timber.i("upload: success")
        resumes.add(result.resume)
        _resumesManagementState.value = ResumesLoaded(resumes)
    }

    private fun onUploadDenied(result: ResumeRequestResult.Denied) {
        result.errorMessage.traceError("upload")
        _resumesManagementState.value = NoResumeError
    }

    private fun onUploadDeniedFileFormat(result: ResumeRequestResult.DeniedFileFormat) {
        result.errorMessage.traceError("upload")
        // A format rejection gets its own state so the view can tell it apart from other upload
        // failures.
        _resumesManagementState.value = NoResumeErrorFileFormat
    }

    private fun onUploadError(throwable: Throwable) {
        throwable.traceError("upload")
        _resumesManagementState.value = NoResumeError
    }

    fun onAddAnotherResumePressed() {
        tracking.onAddAnotherResumePressed()
        // This press only tracks the tap and asks the view to show the in-progress notice; nothing
        // is uploaded.
        _navigationEvent.value = ShowFeatureInProgress
    }

    fun delete(resume: Resume) {
        // No state is set while deleting. The outcome arrives either as an undo offer or as a
        // failure event.
        disposables.add(resumesManagementUseCase.delete(resume)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onDelete(it) },
                { onDeleteError(it) }
            )
        )
    }

    private fun onDelete(result: ResumeRequestResult) {
        when (result) {
            is ResumeRequestResult.Success -> onDeleteSuccess(result)
            is ResumeRequestResult.Denied -> onDeleteDenied(result)
        }
    }

    private fun onDeleteSuccess(result: ResumeRequestResult.Success) {
        Timber.i("delete: success")
        // Clears the whole list instead of removing one entry, then keeps the returned resume so
        // cancelDeletion can restore it.
        resumes.clear()
        latestDeletedResume = result.resume
        _resumesManagementState.value = NoResume
        // The state is set before the event, so the empty screen is already published when the
        // undo is offered.
        _navigationEvent.value = ShowCancelResumeDeletionOption
    }

    private fun onDeleteDenied(result: ResumeRequestResult.Denied) {
        result.errorMessage.traceError("delete")
        _navigationEvent.value = ShowResumeDeletionFailed
    }

    private fun onDeleteError(throwable: Throwable) {
        throwable.traceError("delete")
        _navigationEvent.value = ShowResumeDeletionFailed
    }

    fun cancelDeletion() {
        // Without a prior successful delete there is nothing to undo, so the call returns early.
        val resume = latestDeletedResume ?: return
        disposables.add(resumesManagementUseCase.cancelDeletion(resume)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onCancelDeletion(it) },
                { onCancelDeleteError(it) }
            )
        )
        // Cleared right after subscribing, so a second call returns early even if this undo later
        // fails.
        latestDeletedResume = null
    }

    private fun onCancelDeletion(result: ResumeRequestResult) {
        when (result) {
            is ResumeRequestResult.Success -> onCancelDeletionSuccess(result)
            is ResumeRequestResult.Denied -> onCancelDeleteDenied(result)
        }
    }

    private fun onCancelDeletionSuccess(result: ResumeRequestResult.Success) {
        Timber.i("cancelDeletion: success")
        // Re-adds the restored resume to whatever the list holds now; after a delete and no
        // upload, it becomes the only entry.
        resumes.add(result.resume)
        _resumesManagementState.value = ResumesLoaded(resumes)
    }

    private fun onCancelDeleteDenied(result: ResumeRequestResult.Denied) {
        // A refused undo is only logged, and state and events stay unchanged.
        result.errorMessage.traceError("cancelDeletion")
    }

    private fun onCancelDeleteError(throwable: Throwable) {
        throwable.traceError("cancelDeletion")
    }

    private fun String.traceError(request: String) {
        // For request "delete" and error text "not found", this yields "delete: not found". That
        // text is logged as is and also wrapped in an exception for the crash reporters.
        val message = "$request: $this"
        Timber.e(message)
        // No format arguments are passed, so the args part stays empty
        val exception = LBCLogger.CustomLBCLoggerException("$message | args = ")
        // Each failure reaches Timber twice, once as text and once as the wrapping exception, and
        // is then sent to Crashlytics and Sentry.
        Timber.e(exception)
        Crashlytics.logException(exception)
        Sentry.capture(exception)
    }

    private fun Throwable.traceError(request: String) {
        // The text is fixed per request, such as "upload: error". The throwable itself is passed
        // both to the log call and to the wrapping exception.
        val message = "$request: error"
        Timber.e(this, message)
        val exception = LBCLogger.CustomLBCLoggerException("$message | args = ", this)
        Timber.e(exception)
        Crashlytics.logException(exception)
        Sentry.capture(exception)
    }

    override fun onCleared() {
        // Disposing first stops pending callbacks from writing to LiveData after the view model is
        // cleared.
        disposables.dispose()
        super.onCleared()
    }

    class Factory @Inject constructor(
        private val resumesManagementUseCase: ResumesManagementUseCase,
        private val resumesManagementTracking: ResumesManagementTracking
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds this view model, so the cast holds only when this
         * class is requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ResumesManagementViewModel(
                resumesManagementUseCase = resumesManagementUseCase,
                tracking = resumesManagementTracking
            ) as T
        }
    }
}
