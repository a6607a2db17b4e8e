/*
 * Backs an ad report form. onInit stores the ad id, prefills name and email from the logged-in
 * user or from contact details saved in the data store, and starts loading the report reasons into
 * saved state. On send, the four inputs are checked and their errors written to saved state; only
 * if all are filled is the report sent. A success is tracked, the name and mail are saved to the
 * data store, and a success event is emitted; a failure is tracked and emitted with its error.
 * Loading events bracket each network call, and onInit must run before onSendReportClicked.
 */
package fr.ixvator.features.adreport.ui

import android.os.Parcelable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.adreport.AdReportError
import fr.ixvator.features.adreport.AdReportReason
import fr.ixvator.features.adreport.AdReportTracker
import fr.ixvator.features.adreport.AdReportUseCase
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.entities.AdViewDataStoreKeys
import fr.ixvator.libraries.datastore.injection.AdViewDataStore
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.usecases.user.GetUserUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@OpenForTesting
@HiltViewModel
class AdReportFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val adReportUseCase: AdReportUseCase,
    private val getUserUseCase: GetUserUseCase,
    @AdViewDataStore private val dataStore: DataStore<Preferences>,
    private val adReportTracker: AdReportTracker
) : ViewModel() {

    /**
     * Set only by onInit. onSendReportClicked reads it, so calling that before onInit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adId: String

    private val disposables = CompositeDisposable()

    /**
     * Unlike reportReasonsState and inputsErrorState, these events are not stored in
     * savedStateHandle.
     */
    private val _userEmailEvent = SingleLiveEvent<String>()
    private val _userNameEvent = SingleLiveEvent<String>()
    private val _reportAbuseEvent = SingleLiveEvent<ReportAbuseEvent>()
    private val _loadingEvent = SingleLiveEvent<LoadingEvent>()

    /**
     * Each read returns savedStateHandle live data for the key, with an empty list until a value
     * is set. Assignments through savedStateHandle[key] reach its observers.
     */
    val reportReasonsState: LiveData<List<AdReportReason>>
        get() = savedStateHandle.getLiveData(SAVED_STATE_REPORT_REASONS_STATE, listOf<AdReportReason>())
    val inputsErrorState: LiveData<List<InputErrorType>>
        get() = savedStateHandle.getLiveData(SAVED_STATE_INPUTS_ERROR_STATE, listOf<InputErrorType>())
    val userEmailEvent: LiveData<String> get() = _userEmailEvent
    val userNameEvent: LiveData<String> get() = _userNameEvent
    val reportAbuseEvent: LiveData<ReportAbuseEvent> get() = _reportAbuseEvent
    val loadingEvent: LiveData<LoadingEvent> get() = _loadingEvent

    /**
     * Parcelable so that the list of errors can be stored in SavedStateHandle.
     */
    @Parcelize enum class InputErrorType : Parcelable {
        EMPTY_REASON,
        EMPTY_NAME,
        EMPTY_MAIL,
        EMPTY_MESSAGE
    }

    /** Loading state events. */
    sealed class LoadingEvent {
        object Loading : LoadingEvent()
        object LoadingFinished : LoadingEvent()
    }

    /** Add Report abuse state events. */
    sealed class ReportAbuseEvent {
        class Error(val error: AdReportError) : ReportAbuseEvent()
        object Success : ReportAbuseEvent()
    }

    /**
     * !!! Don't use [ init] method if you are not sure of the existence on [adId].
     */
    internal fun onInit(adId: String) {
        this.adId = adId

        val user = getUserUseCase()
        if (user.isLogged) {

            // Autofill name and email from user data
            val firstName = user.firstName
            // Falls back to the pseudo when there is no first name. For example, firstName "" and
            // pseudo "jdoe" give "jdoe".
            _userNameEvent.value = if (firstName.isEmpty()) user.pseudo else firstName
            _userEmailEvent.value = user.email
        } else {

            // Autofill name and email from dataStore
            viewModelScope.launch {
                // first() takes the current stored value once. An empty string, which is also the
                // default when nothing was saved, is posted as null.
                _userNameEvent.value = dataStore.get(AdViewDataStoreKeys.ContactUserName, "").first().ifEmpty { null }
                _userEmailEvent.value = dataStore.get(AdViewDataStoreKeys.ContactUserEmail, "").first().ifEmpty { null }
            }
        }

        getAbuseReportReasons()
    }

    /** Gets the reasons why the user could report the add. */
    internal fun getAbuseReportReasons() {
        // Set synchronously, so Loading is emitted before the coroutine runs; both result branches
        // then post LoadingFinished.
        _loadingEvent.value = LoadingEvent.Loading
        viewModelScope.launch {

            when (val result = adReportUseCase.reasons()) {
                is ResultOf.Success -> {
                    result.value.also {
                        _loadingEvent.postValue(LoadingEvent.LoadingFinished)
                        // Writing to saved state pushes the list to reportReasonsState observers
                        // and keeps it across process recreation.
                        savedStateHandle[SAVED_STATE_REPORT_REASONS_STATE] = it
                    }
                }
                is ResultOf.Failure -> {
                    result.value.also {
                        _loadingEvent.postValue(LoadingEvent.LoadingFinished)
                        // A failure is only logged, so reportReasonsState keeps its previous
                        // value, which is an empty list by default.
                        logger.e(it, "Get report abuse reasons error")
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Only emptiness is checked, and each empty field adds one error in a fixed order. For
     * example, reason "" and message "" give [EMPTY_REASON, EMPTY_MESSAGE] and return false.
     */
    internal fun checkInputsValid(reportReasonId: String, name: String, mail: String, message: String): Boolean {
        val errorsList = arrayListOf<InputErrorType>()

        if (reportReasonId.isEmpty()) {
            errorsList.add(InputErrorType.EMPTY_REASON)
        }

        if (name.isEmpty()) {
            errorsList.add(InputErrorType.EMPTY_NAME)
        }

        if (mail.isEmpty()) {
            errorsList.add(InputErrorType.EMPTY_MAIL)
        }

        if (message.isEmpty()) {
            errorsList.add(InputErrorType.EMPTY_MESSAGE)
        }

        // Always written, so an empty list clears the errors from an earlier attempt.
        savedStateHandle[SAVED_STATE_INPUTS_ERROR_STATE] = errorsList

        return errorsList.isEmpty()
    }

    internal fun onSendReportClicked(reportReason: AdReportReason, name: String, mail: String, message: String) {
        // Invalid input returns before any loading event or network call.
        if (!checkInputsValid(reportReason.id, name, mail, message)) return

        viewModelScope.launch {
            _loadingEvent.value = LoadingEvent.Loading
            when (val result = adReportUseCase.report(adId, reportReason.id, name, mail, message)) {
                is ResultOf.Success -> {
                    _loadingEvent.value = LoadingEvent.LoadingFinished
                    adReportTracker.trackReportAddSuccess(reportReasonLabel = reportReason.name)
                    // Launches its own coroutine, so the Success event below may be emitted before
                    // both values are written. A later onInit for a user who is not logged in
                    // reads them back.
                    saveUserDetailsInPreference(name, mail)
                    _reportAbuseEvent.value = ReportAbuseEvent.Success
                }
                is ResultOf.Failure -> {
                    adReportTracker.trackReportAdFail()
                    _loadingEvent.value = LoadingEvent.LoadingFinished
                    // Carries the use case's AdReportError to the view.
                    _reportAbuseEvent.value = ReportAbuseEvent.Error(result.value)
                }
            }
        }
    }

    /**
     * Stores the name and the mail with two separate put calls in sequence.
     */
    internal fun saveUserDetailsInPreference(name: String, mail: String) {
        viewModelScope.launch {
            dataStore.put(AdViewDataStoreKeys.ContactUserName, name)
            dataStore.put(AdViewDataStoreKeys.ContactUserEmail, mail)
        }
    }

    companion object {
        /**
         * Public, unlike the errors key, so code outside this class can refer to the reasons
         * entry.
         */
        const val SAVED_STATE_REPORT_REASONS_STATE = "saved_state:report_reasons_state"
        private const val SAVED_STATE_INPUTS_ERROR_STATE = "saved_state:inputs_error_state"
    }
}
