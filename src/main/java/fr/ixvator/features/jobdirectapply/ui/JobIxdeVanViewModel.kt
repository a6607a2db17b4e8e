/*
 * Runs a job direct-application form screen. Each UI event passed to handle goes into a shared
 * flow, then through sideEffects, then into the state machine's fold, and the result is mapped
 * into the exposed viewState. sideEffects fetches the form, validates answers, submits the
 * application and tracks it, and it sends each outcome back through handle as a new event.
 * Screen-level state lives beside that pipeline: the validation error map, the pre-fill values,
 * the bottom-sheet focus and the application info. The application info is filled in later with
 * store data. initPreFillData must run before preFillUserDataInForm, and
 * setResumeAttachmentListener before handleResumeAttachmentSelected.
 */
package fr.ixvator.features.jobdirectapply.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.JobsFeatureFlags
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.core.job.JobIxdeVanInfo
import fr.ixvator.core.job.toJobIxdeVanInfo
import fr.ixvator.domains.jobdirectapply.FormAttachmentContainer
import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormSection
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.domains.jobdirectapply.model.getQuestionIdForFileAnswer
import fr.ixvator.features.jobdirectapply.tracking.JobIxdeVanTracker
import fr.ixvator.features.jobdirectapply.ui.mapping.JobIxdeVanResources
import fr.ixvator.features.jobdirectapply.ui.mapping.JobIxdeVanViewItemMapper
import fr.ixvator.features.jobdirectapply.ui.mapping.JobIxdeVanViewStateMapper
import fr.ixvator.features.jobdirectapply.ui.model.IxdeVanScreenState
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanNavigation
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.model.updateErrorMap
import fr.ixvator.features.jobdirectapply.ui.navigation.toNavigation
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase
import fr.ixvator.usecases.jobdirectapply.usecases.DeleteDefaultAttachmentUseCase
import fr.ixvator.usecases.jobdirectapply.usecases.FetchIxdeVanJobFormUseCase
import fr.ixvator.usecases.jobdirectapply.usecases.MarkResumeAttachmentAsDefaultUseCase
import fr.ixvator.usecases.jobdirectapply.usecases.SendIxdeVanJobFormUseCase
import fr.ixvator.usecases.jobdirectapply.usecases.ValidateJobFormItemAnswerUseCase
import fr.ixvator.usecases.jobdirectapply.usecases.ValidateJobFormUseCase
import fr.ixvator.usecases.user.GetUserUseCase

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

/**
 * Implements the state machine's event handler, so the view items and mappers it builds can route
 * user actions back into this view model.
 */
@HiltViewModel
internal class JobIxdeVanViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val fetchJobFormUseCase: FetchIxdeVanJobFormUseCase,
    private val applyToJobUseCase: SendIxdeVanJobFormUseCase,
    private val validateAnswersUseCase: ValidateJobFormItemAnswerUseCase,
    private val validateJobFromUseCase: ValidateJobFormUseCase,
    private val stateMachine: IxdeVanStateMachine,
    private val textResources: JobIxdeVanResources,
    private val tracker: JobIxdeVanTracker,
    private val storeUseCase: GetOnlineStoreUseCase,
    private val markAsDefaultUseCase: MarkResumeAttachmentAsDefaultUseCase,
    private val deleteDefaultAttachmentUseCase: DeleteDefaultAttachmentUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val contactTracker: ContactTracker,
) : ViewModel(), IxdeVanStateMachine.Event.Handler {

    /**
     * The mapper gets this view model, wrapped with lazyOf, as its actions handler, so actions on
     * mapped items come back here as events.
     */
    private val viewMapper: JobIxdeVanViewItemMapper = JobIxdeVanViewItemMapper(
        resources = textResources,
        actionsHandler = lazyOf(this),
    )
    private val stateMapper: JobIxdeVanViewStateMapper = JobIxdeVanViewStateMapper(
        jobIxdeVanViewItemMapper = viewMapper,
        viewModel = this,
    )

    /**
     * Mapped from the same starting state that runningFold emits first, so viewState has a value
     * that matches the machine before any event arrives.
     */
    private val initialViewState = stateMapper.map(IxdeVanStateMachine.startingState)

    /**
     * Has no replay, so an event emitted while nothing collects viewState has no subscriber and is
     * lost. viewState starts collecting lazily, on its first collector.
     */
    private val _events: MutableSharedFlow<IxdeVanStateMachine.Event> = MutableSharedFlow()

    /**
     * Gets Ad from saved state as [Parcelable]
     */
    private val ad: Ad = savedStateHandle.requireParcelable("ad")

    /**
     * Built once from the ad and the current user. It is a var because initJobOwnerInfo replaces
     * it with a copy that carries store data.
     */
    private var _applicationInfo: JobIxdeVanInfo = ad.toJobIxdeVanInfo(getUserUseCase())
    /**
     * On each read this starts the one-time store lookup. The store data arrives asynchronously,
     * so early reads return the info without the store name and logo.
     */
    private val applicationInfo: JobIxdeVanInfo
        get() {
            initJobOwnerInfo()
            return _applicationInfo
        }

    /**
     * Computing and mapping functional state of the screen from state machine
     */
    private val _state: Flow<JobIxdeVanViewState> = _events
        .onEach(::sideEffects)
        .runningFold(
            IxdeVanStateMachine.startingState,
            stateMachine::reComputeState,
        )
        .map(stateMapper::map)

    /**
     * public Screen state for composable views
     */
    val viewState: StateFlow<JobIxdeVanViewState> = _state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = initialViewState,
    )

    /**
     * Advert information of the direct application.
     */
    val jobInfo: JobAdInfo?
        get() = applicationInfo.adInfo

    /**
     * Keyed by question id. initPreFillData fills it and preFillUserDataInForm empties it after
     * one successful use.
     */
    private val userAccountValuesMap: MutableMap<String, String?> = mutableMapOf()
    /**
     * Holds the validation error map, which sideEffects replaces on every form validation result.
     */
    private val _screenState: MutableStateFlow<IxdeVanScreenState> =
        MutableStateFlow(IxdeVanScreenState.empty)
    val screenState: StateFlow<IxdeVanScreenState>
        get() = _screenState

    private val _bottomSheetFocusItem: MutableStateFlow<JobIxdeVanViewItem?> =
        MutableStateFlow(null)
    val bottomSheetFocusItem: StateFlow<JobIxdeVanViewItem?>
        get() = _bottomSheetFocusItem

    private val _navigationEvent: SingleLiveEvent<JobIxdeVanNavigation> = SingleLiveEvent()
    val navigationEvent: LiveData<JobIxdeVanNavigation>
        get() = _navigationEvent

    /**
     * Stays null until the UI sets it. Until then, a selected resume is ignored.
     */
    private var resumeSelectedListener: ((File?) -> Unit)? = null

    /**
     * Set before the lookup is launched, and only once an owner id exists, so the store is
     * requested at most once.
     */
    private var storeInfoInitialized = false

    /**
     * Launches instead of emitting directly. sideEffects runs inside the collector of _events, and
     * with no buffer a direct emit there would wait on that same busy collector.
     */
    override fun handle(event: IxdeVanStateMachine.Event) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private suspend fun sideEffects(event: IxdeVanStateMachine.Event) {
        // Returning here skips only the side effects. The event still reaches the state machine
        // fold afterwards.
        event.toNavigation(
            textResources = textResources,
            applicationInfo = applicationInfo,
        )?.let { nav ->
            _navigationEvent.value = nav
            return // Navigated, no need to process side-effect
        }

        // Every fetch, validation and submit result below is not returned into the pipeline. It
        // comes back later as a new event through handle.
        when (event) {
            is IxdeVanStateMachine.Event.UserInput.Start ->
                jobInfo?.adId?.let { fetch(it) }

            is IxdeVanStateMachine.Event.FetchFormResult.FetchSuccess ->
                trackFormDisplayed(adInfo = _applicationInfo)

            is IxdeVanStateMachine.Event.UserInput.SubmitAnswerToQuestion ->
                validate(event.item)

            is IxdeVanStateMachine.Event.UserInput.SubmitApplication ->
                validate(event.jobForm)

            is IxdeVanStateMachine.Event.FormValidationResult.Error ->
                _screenState.value = _screenState.value.updateErrorMap(event.errors)

            is IxdeVanStateMachine.Event.FormValidationResult.Success -> {
                // Tracking happens before the submit. applyToJob suspends this pipeline until the
                // send use case returns, and only then are the errors cleared.
                trackFormSent(adInfo = _applicationInfo)
                applyToJob(event.jobForm)
                _screenState.value = _screenState.value.updateErrorMap(emptyMap())
            }

            else -> { /* Do nothing */
            }
        }
    }

    /**
     * Tracks only for logged-in users. The feature flag picks the contact tracker or the legacy
     * tracker, and the legacy path does nothing when trackingData is null.
     */
    private fun trackFormDisplayed(adInfo: JobIxdeVanInfo) {
        if (adInfo.isUserLogged()) {
            if (JobsFeatureFlags.ContactJobTrackingMigration.isEnabled()) {
                contactTracker.trackContactFormDisplayed(
                    caller = ContactFormCaller.JobDiscovery,
                    ad = this.ad,
                )
            } else {
                adInfo.trackingData?.let(tracker::trackApplicationFormDisplayed)
            }
        }
    }

    /**
     * Uses the same login and feature-flag split as trackFormDisplayed, but records a sent form.
     */
    private fun trackFormSent(adInfo: JobIxdeVanInfo) {
        if (adInfo.isUserLogged()) {
            if (JobsFeatureFlags.ContactJobTrackingMigration.isEnabled()) {
                contactTracker.trackContactFormMessageSucceed(
                    caller = ContactFormCaller.JobDiscovery,
                    ad = this.ad,
                    null,
                )
            } else {
                adInfo.trackingData?.let(tracker::trackApplicationFormSent)
            }
        }
    }

    /**
     * Reads through the applicationInfo getter, which can start the store lookup. putAll
     * overwrites any earlier value for the same four question ids.
     */
    internal fun initPreFillData() {
        userAccountValuesMap.putAll(
            mapOf(
                JobFormItem.Fields.QUESTION_ID_FIRST_NAME.value to applicationInfo.firstName,
                JobFormItem.Fields.QUESTION_ID_LAST_NAME.value to applicationInfo.lastName,
                JobFormItem.Fields.QUESTION_ID_EMAIL.value to applicationInfo.email,
                JobFormItem.Fields.QUESTION_ID_PHONE.value to applicationInfo.phone,
            ),
        )
    }

    /**
     * Returns true only if values are pending and the screen is in Editing. If the screen is not
     * in Editing yet, the values are kept so a later call can retry.
     */
    internal fun preFillUserDataInForm(): Boolean {
        if (userAccountValuesMap.isEmpty()) {
            return false
        }

        val state = viewState.value
        if (state is JobIxdeVanViewState.Editing) {
            // Null account values are dropped. For example, with first name "Ann" and a null
            // email, only the first name is applied.
            val filledUserMap = mutableMapOf<String, String?>()
            userAccountValuesMap.forEach { (key, value) ->
                if (value != null) {
                    filledUserMap[key] = value
                }
            }
            // A value is applied only to a Text item whose id equals the question id. A missing
            // item or a non-Text item is skipped.
            filledUserMap.forEach { (answerId, value) ->
                state.items.firstOrNull { it.id == answerId }
                    .let { item ->
                        if (value != null && item is JobIxdeVanViewItem.Text) {
                            item.onAnswerAction(value)
                        }
                    }
            }

            // Cleared after one pass, so the user's later edits are not overwritten by a second
            // call.
            userAccountValuesMap.clear()
            return true
        }
        return false
    }

    /**
     * On failure, the per-item error map goes back as an Error event, which sideEffects writes
     * into screenState. On success, a Success event triggers the submit.
     */
    private fun validate(form: JobForm): ResultOf<Unit, Map<JobFormItem, JobFormValidationError>> =
        validateJobFromUseCase(form)
            .onFailure {
                handle(IxdeVanStateMachine.Event.FormValidationResult.Error(form, it))
            }
            .onSuccess {
                handle(IxdeVanStateMachine.Event.FormValidationResult.Success(form))
            }

    /**
     * Validates a single answer and reports the outcome as an answer validation event for that
     * item.
     */
    private fun validate(item: JobFormItem): ResultOf<Unit, JobFormValidationError> =
        validateAnswersUseCase(item)
            .onFailure {
                handle(
                    IxdeVanStateMachine.Event.UserAnswerValidation.Error(item, it),
                )
            }
            .onSuccess {
                handle(
                    IxdeVanStateMachine.Event.UserAnswerValidation.AnswerSuccess(item),
                )
            }

    /**
     * Sends only newly picked files, through extractFileInfo. Any error value is passed to the
     * state machine, and the returned failure carries only Unit.
     */
    private suspend fun applyToJob(jobForm: JobForm): ResultOf<Unit, Unit> {
        val files = extractFileInfo(jobForm)
        applyToJobUseCase(jobForm, files).apply {
            return when (this) {
                is ResultOf.Success -> {
                    handle(IxdeVanStateMachine.Event.SubmitApplicationResult.Success)
                    this
                }

                is ResultOf.Failure -> {
                    handle(
                        IxdeVanStateMachine.Event.SubmitApplicationResult.Error(value),
                    )
                    ResultOf.Failure(Unit)
                }
            }
        }
    }

    /**
     * On failure the error event carries the fallback URL. That URL is read from the backing
     * field, so the store lookup is not started here.
     */
    private suspend fun fetch(id: String): ResultOf<JobForm, Unit> {
        fetchJobFormUseCase(id).apply {
            return when (this) {
                is ResultOf.Success -> {
                    handle(IxdeVanStateMachine.Event.FetchFormResult.FetchSuccess(value))
                    this
                }

                is ResultOf.Failure -> {
                    handle(
                        IxdeVanStateMachine.Event.FetchFormResult.Error(
                            fallbackUrl = _applicationInfo.fallbackUrl,
                            error = value,
                        ),
                    )
                    ResultOf.Failure(Unit)
                }
            }
        }
    }

    /**
     * Keeps only File answers that do not use the default attachment and that have a handle, a
     * path and a mime type. For example, of three file items (one default, one without a path, one
     * complete), only the complete one is sent. Each kept path is expected to resolve to a
     * question id in the form.
     */
    @VisibleForTesting
    internal fun extractFileInfo(jobForm: JobForm): List<FormAttachmentContainer> =
        jobForm.sections.flatMap(JobFormSection::items)
            .asSequence()
            .filterIsInstance<JobFormItem.File>()
            .map { it.answer }
            .filterNot { it.useDefaultAttachment }
            .filterNot { it.fileHandle == null || it.filePath == null || it.fileMimeType == null }
            .map {
                FormAttachmentContainer(
                    id = jobForm.getQuestionIdForFileAnswer(it.filePath)!!,
                    mimeType = it.fileMimeType ?: "application/pdf",
                    fileBytes = it.fileHandle!!,
                )
            }
            .toList()

    /**
     * If the store lookup fails, the info stays unchanged and the flag stays set, so the lookup is
     * not retried.
     */
    private fun initJobOwnerInfo() {
        if (!storeInfoInitialized) {
            val ownerId = _applicationInfo.adInfo?.ownerId
            if (ownerId != null) {
                storeInfoInitialized = true
                viewModelScope.launch {
                    // Replaces the whole info with a copy, so readers see either the old value or
                    // the new one.
                    storeUseCase(storeId = ownerId).onSuccess { store ->
                        _applicationInfo = _applicationInfo.copy(
                            adInfo = _applicationInfo.adInfo?.let { adInfo ->
                                // Keeps the first two fields, sets the store name and logo, clears the last field
                                adInfo.copy(
                                    adInfo.component1(),
                                    adInfo.component2(),
                                    store.name,
                                    store.brand?.logo?.large,
                                    null,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes the selected file, or null, to the listener that is registered at that moment.
     */
    internal fun handleResumeAttachmentSelected(selectedFile: File?) {
        resumeSelectedListener?.invoke(selectedFile)
    }

    internal fun setResumeAttachmentListener(function: (File?) -> Unit) {
        resumeSelectedListener = function
    }

    /**
     * The use case runs in viewModelScope, and its result is not read.
     */
    internal fun onDefaultAttachmentPicked(attachmentId: String) {
        viewModelScope.launch { markAsDefaultUseCase(attachmentId) }
    }

    /**
     * Like onDefaultAttachmentPicked, this runs in viewModelScope without reading a result.
     */
    internal fun unsetDefaultAttachment() {
        viewModelScope.launch { deleteDefaultAttachmentUseCase() }
    }

    /**
     * A null item clears the focused item for the bottom sheet.
     */
    fun onFocusChangedForBottomSheet(item: JobIxdeVanViewItem?) {
        _bottomSheetFocusItem.value = item
    }
}
