/*
 * Runs one of thirty suspend tasks chosen by caseIndex. Each task reads its inputs from the three
 * untyped slots firstArg, secondArg and thirdArg and casts them to the types that case expects.
 * invoke dispatches on caseIndex, and any index outside 0..28 falls through to runCase29. A caller
 * must pair an index with arguments of the matching types, or the casts throw ClassCastException.
 * Some cases also use the receiver passed to invoke, as a CoroutineScope, Transactor,
 * FlowCollector or SearchRequestModel, and most cases return Unit.
 */
package app.coroutines.tasks

import accountevents.SnackbarDismissedEvent
import dallanix.AdActionHidden
import dallanix.AdActionVisible
import dallanix.DallaNixViewModel
import adflows.AdFlowProvider
import adreferral.AdReferralViewModel
import adreferral.OpenAdEvent
import adsources.AdSource
import adsources.PartnerAdSource
import adstate.AdStateCollector
import adstate.AdStateListener
import adviewstore.AdViewDynamicStore
import adviewtasks.AdViewTaskRunner
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import blocks.ClearTablesBlock
import blocks.StateCollectorRunner
import blocks.SuspendBlockRunner
import melrevel.BookingAction
import melrevel.BookingDismissed
import melrevel.BookingInfoClicked
import melrevel.BookingTaskRunner
import melrevel.BookingViewModel
import melrevel.OnlineBookingClicked
import melrevel.RedirectionOnlineBookingClicked
import bookingdates.BookingDatesViewModel
import bookingdates.DatesSelected
import bookingflow.BookingFlowTaskRunner
import candidateprofile.CandidateProfileTaskRunner
import coil3.target.ImageViewTarget
import collectors.FlowEventCollector
import com.google.android.gms.internal.ads.Oc
import conformityincident.ConformityIncidentRequest
import contactspages.ContactsPage
import contactstabs.ContactsTab
import credentialspro.CredentialsProRepository
import database.Database
import database.TransactionType
import database.Transactor
import emailcode.EmailCodeUseCase
import emailcodeapi.EmailCodeBadRequestError
import emailcodeapi.EmailCodeForbiddenError
import emailcodeapi.EmailCodeNetworkError
import emailcodeapi.EmailCodeNotFoundError
import emailcodeapi.EmailCodeTechnicalError
import emailcodeapi.EmailCodeTooManyRequestsError
import financing.FinancingUiState
import financing.FinancingViewModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.SubmissionError
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.quadera.space.QuadeRaSpaceActivity
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationBadRequestError
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationConflictError
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationField
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationForbiddenError
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationInvalidFieldsError
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationNetworkError
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationTechnicalError
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationUnprocessableError
import funnel.FunnelStep
import geofencing.GeofencingPrefetcher
import identityrequest.IdentityInformationRequest
import identityverification.BadRequestError
import identityverification.ConflictError
import identityverification.EmailCodeSent
import identityverification.ForbiddenError
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityField
import identityverification.IdentityInformationForm
import identityverification.InvalidFieldsError
import identityverification.NetworkError
import identityverification.NotFoundError
import identityverification.TechnicalError
import identityverification.TooManyRequestsError
import identityverification.UnprocessableError
import imageloading.ImageExecuteTask
import imagerequest.ImageRequestData
import imagerequest.SingleJobDisposable
import imagetarget.ViewBackedTarget
import inboxerrors.InboxLoadTimeout
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import loaders.ValueLoader
import app.logging.LogLevel
import logger.LoggerConfig
import logging.Logs
import mappers.ListMappers
import mappers.UserMappers
import com.fenlelia.spark.components.bottomsheet.SheetState
import app.chat.SnackbarDuration
import material.SnackbarResult
import app.suspend3.InboxDataSource
import notificationcenter.LoadMoreBlock
import outcome.Failure
import app.outcome.Outcome.Success
import pager.TabPagerState
import paging.PagingCursor
import pagingstates.PageLoadFailed
import pagingstates.PageLoaded
import pagingstates.PageLoading
import profilescreen.ProfileScreenViewModel
import remoteconfig.RemoteFlags
import remotelists.RemoteListSource
import screenstate.ScreenStateViewModel
import search.LocatedSearchFallback
import search.SearchCompleted
import search.SearchViewModel
import search.UnlocatedSearchFallback
import searchtasks.SearchTaskRunner
import selection.SelectionItem
import selection.SelectionViewModel
import snackbarhost.SnackbarHostController
import snackbarhost.SnackbarMessage
import snackbarhost.SnackbarType
import snapshots.StateSnapshot
import sqlexec.SqlExecutor
import updates.UpdateDispatcher
import uris.UriFileResolver
import valuesources.ValueSource
import viewrequests.ViewRequestManagers

/**
 * The meaning of each slot differs per case. For example, secondArg is the query string in case 19
 * but a Database in case 8, so a slot can only be interpreted together with caseIndex.
 */
class SuspendTaskRunner(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val caseIndex: Int,
) {
    /**
     * Leaves firstArg and secondArg null, so it only suits cases that read thirdArg alone, such as
     * 4, 7, 17 and 26.
     */
    constructor(caseIndex: Int, thirdArg: Any?) : this(null, null, thirdArg, caseIndex)

    /**
     * Puts the query in secondArg and the view model in thirdArg with index 19, which is the order
     * runCase19 casts them in.
     */
    constructor(searchViewModel: SearchViewModel, query: String) : this(null, query, searchViewModel, 19)

    /**
     * Index 1 reads firstArg as the source of the repository, secondArg as the reference string
     * and thirdArg as the form, matching this argument placement.
     */
    constructor(oc: Oc, form: IdentityInformationForm, reference: String) : this(oc, reference, form, 1)

    /**
     * Leaves firstArg null, so it fits cases that never read it, such as 9, 12, 13, 17 to 21 and
     * 28.
     */
    constructor(secondArg: Any?, thirdArg: Any?, caseIndex: Int) : this(null, secondArg, thirdArg, caseIndex)

    /**
     * The returned value is whatever the chosen case returns: Unit for most, the handled result in
     * 17 and 19, and the awaited image result in 21. Negative indices and any index above 28 reach
     * runCase29 through the else branch.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> runCase0(receiver)
            1 -> runCase1(receiver)
            2 -> runCase2(receiver)
            3 -> runCase3(receiver)
            4 -> runCase4(receiver)
            5 -> runCase5(receiver)
            6 -> runCase6(receiver)
            7 -> runCase7(receiver)
            8 -> runCase8(receiver)
            9 -> runCase9(receiver)
            10 -> runCase10(receiver)
            11 -> runCase11(receiver)
            12 -> runCase12(receiver)
            13 -> runCase13(receiver)
            14 -> runCase14(receiver)
            15 -> runCase15(receiver)
            16 -> runCase16(receiver)
            17 -> runCase17(receiver)
            18 -> runCase18(receiver)
            19 -> runCase19(receiver)
            20 -> runCase20(receiver)
            21 -> runCase21(receiver)
            22 -> runCase22(receiver)
            23 -> runCase23(receiver)
            24 -> runCase24(receiver)
            25 -> runCase25(receiver)
            26 -> emitPagedResults(receiver)
            27 -> persistSelection(receiver)
            28 -> resolveAdvertAction(receiver)
            else -> runCase29(receiver)
        }
    }

    /**
     * Sends an email code, passing secondArg and thirdArg as the two strings, then maps each
     * data-source error one-to-one onto an identityverification error. The inner when is an
     * expression without else, so it compiles only while every error subtype has a branch. On
     * success only the callback request id is kept, wrapped in EmailCodeSent.
     */
    private suspend fun runCase0(receiver: Any?): Any? {
        val oc = firstArg as Oc
        val useCase = oc.d as EmailCodeUseCase
        val result = useCase.repository.dataSource.sendEmailCode(secondArg as String, thirdArg as String)
        val mapped = when (result) {
            is Success -> result
            is Failure -> Failure(
                when (result.error) {
                    is EmailCodeTechnicalError -> TechnicalError
                    is EmailCodeBadRequestError -> BadRequestError
                    is EmailCodeForbiddenError -> ForbiddenError
                    is EmailCodeNetworkError -> NetworkError
                    is EmailCodeNotFoundError -> NotFoundError
                    is EmailCodeTooManyRequestsError -> TooManyRequestsError
                }
            )
        }
        // Failures were already mapped above and pass through unchanged; only the success payload
        // is converted here.
        return when (mapped) {
            is Success -> Success(EmailCodeSent(mapped.value.emailCodeCallbackRequestId))
            is Failure -> mapped
        }
    }

    /**
     * Submits identity information for the reference in secondArg. Only birthDate.value, firstName
     * and lastName are copied from the form into the request. Errors are mapped to
     * identityverification types, and a success is returned as the same Outcome object without
     * re-wrapping.
     */
    private suspend fun runCase1(receiver: Any?): Any? {
        val form = thirdArg as IdentityInformationForm
        val oc = firstArg as Oc
        val repository = oc.c as CredentialsProRepository
        val request = IdentityInformationRequest(form.birthDate.value, form.firstName, form.lastName)
        val result = (repository.remoteSource as Oc).y(secondArg as String, request)
        return when (result) {
            is Success -> result
            is Failure -> Failure(
                when (val error = result.error) {
                    is IdentityInformationTechnicalError -> TechnicalError
                    is IdentityInformationNetworkError -> NetworkError
                    is IdentityInformationBadRequestError -> BadRequestError
                    is IdentityInformationConflictError -> ConflictError
                    is IdentityInformationUnprocessableError -> UnprocessableError
                    is IdentityInformationForbiddenError -> ForbiddenError
                    is IdentityInformationInvalidFieldsError -> InvalidFieldsError(
                        error.fields.map { field ->
                            when (field) {
                                // Field errors are translated one by one, keeping list order and
                                // duplicates; the mapping has exactly these two fields.
                                IdentityInformationField.LastName -> IdentityField.LastName
                                IdentityInformationField.FirstName -> IdentityField.FirstName
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * Writes the UI state to the saved-state handle under the same key before and after the
     * request. The first write sets isSubmitting and resets submissionError to
     * SubmissionError(null, null), so any earlier error is cleared while the request is in flight.
     */
    private suspend fun runCase2(receiver: Any?): Any? {
        val viewModel = thirdArg as ConformityContactFormViewModel
        val handle = viewModel.savedStateHandle
        val uiState = viewModel.uiState
        handle.e(
            uiState.value.copy(isSubmitting = true, submissionError = SubmissionError(null, null)),
            "handle:conformity_incident_ui_state"
        )
        // The purchase id, the reason from toReason and the description text are read from the
        // state value current at this point.
        val result = viewModel.submitConformityIncident.repository.submitIncident(
            uiState.value.form.purchaseId,
            ConformityIncidentRequest(uiState.value.form.toReason(), uiState.value.description.text)
        )
        // Both outcomes clear isSubmitting. A failure carries a fresh random UUID in its
        // SubmissionError, so two failures in a row never hold the same error value.
        val state = when (result) {
            is Success -> uiState.value.copy(isSubmitting = false, isSubmitted = true)
            is Failure -> uiState.value.copy(
                isSubmitting = false,
                isSubmitted = false,
                submissionError = SubmissionError(2132088408, UUID.randomUUID()),
            )
        }
        // Uses the same key as the first write, so the submitting state is replaced by the final
        // one.
        handle.e(state, "handle:conformity_incident_ui_state")
        return Unit
    }

    /**
     * Shows a long snackbar with no action label. Only a dismissal calls the callback in thirdArg,
     * with SnackbarDismissedEvent; ActionPerformed does nothing.
     */
    private suspend fun runCase3(receiver: Any?): Any? {
        val snackbarResult = (firstArg as SnackbarHostController).showSnackbar(
            message = secondArg as String,
            actionLabel = null,
            duration = SnackbarDuration.Long
        )
        when (snackbarResult) {
            SnackbarResult.ActionPerformed -> {}
            SnackbarResult.Dismissed -> (thirdArg as (Any?) -> Any?)(SnackbarDismissedEvent)
        }
        return Unit
    }

    /**
     * Loads one more inbox page and emits the outcome to loadMoreResults. It returns without
     * emitting anything when the data source is not configured, which is logged as an error, or
     * when there is no fetcher or the fetcher reports nothing more to load.
     */
    private suspend fun runCase4(receiver: Any?): Any? {
        val dataSource = thirdArg as InboxDataSource
        if (!dataSource.isConfigured()) {
            Logs.logger().error(
                "NotificationCenter",
                "Attempting to loadMore but datasource is not yet configured"
            )
            return Unit
        }
        val fetcher = dataSource.inboxFetcher
        if (fetcher == null || !fetcher.hasMore()) {
            return Unit
        }
        val results = dataSource.loadMoreResults
        // A timed-out load is reported as a failure instead of cancelling the caller
        val result = try {
            withTimeout(InboxDataSource.LOAD_MORE_TIMEOUT, LoadMoreBlock(dataSource, null))
        } catch (e: TimeoutCancellationException) {
            Failure(InboxLoadTimeout)
        }
        // Timeouts and regular outcomes go to the same flow, so collectors receive
        // Failure(InboxLoadTimeout) rather than no value at all.
        results.emit(result)
        return Unit
    }

    /**
     * The callback in firstArg receives secondArg before the sheet is asked to hide, so it has
     * already run if hiding suspends or is cancelled.
     */
    private suspend fun runCase5(receiver: Any?): Any? {
        (firstArg as (Any?) -> Any?)(secondArg)
        (thirdArg as SheetState).hide()
        return Unit
    }

    /**
     * Emits an OpenAdEvent built from the string in secondArg and the referrer info in thirdArg to
     * the view model's events.
     */
    private suspend fun runCase6(receiver: Any?): Any? {
        (firstArg as AdReferralViewModel).events.emit(
            OpenAdEvent(secondArg as String, thirdArg as AdReferrerInfo)
        )
        return Unit
    }

    /**
     * Prefetches geofencing data for the last known location. A success only logs, at INFO and
     * only when the logger accepts that level. A failure sets the prefetcher's failed flag without
     * logging. The receiver scope is used only to derive the log tag.
     */
    private suspend fun runCase7(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val prefetcher = thirdArg as GeofencingPrefetcher
        val location = prefetcher.locationProvider.getLastKnownLocation()
        when (val result = prefetcher.prefetch(location)) {
            is Success -> {
                val level = LogLevel.INFO
                val logger = LoggerConfig.logger
                if (logger.isLoggable(level)) {
                    logger.log(level, Logs.tagOf(scope), "Geofencing prefetch is complete !")
                }
            }
            is Failure -> prefetcher.setPrefetchFailed(true)
        }
        return Unit
    }

    /**
     * Clears the tables named in thirdArg inside an IMMEDIATE transaction on the receiver
     * transactor. When no enclosing transaction exists, the invalidation tracker is synced first.
     * After the clear, the WAL is checkpointed, the database is vacuumed and an asynchronous
     * invalidation refresh is requested.
     */
    private suspend fun runCase8(receiver: Any?): Any? {
        val transactor = receiver as Transactor
        val database = secondArg as Database
        if (!transactor.inTransaction()) {
            database.getInvalidationTracker().sync()
        }
        transactor.withTransaction(TransactionType.IMMEDIATE, ClearTablesBlock(thirdArg as Array<String>, null))
        // Checkpointing and compacting are only possible outside an enclosing transaction
        if (transactor.inTransaction()) {
            return Unit
        }
        // The FULL checkpoint runs before VACUUM so that WAL content is copied into the main
        // database file first.
        SqlExecutor.execSQL(transactor, "PRAGMA wal_checkpoint(FULL)")
        SqlExecutor.execSQL(transactor, "VACUUM")
        // Observers are refreshed only after the vacuum; inside a transaction the method returned
        // earlier without any refresh.
        val tracker = database.getInvalidationTracker()
        tracker.implementation.refreshInvalidationAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        return Unit
    }

    /**
     * Publishes the loaded value to the state flow in secondArg. If load throws, nothing is
     * emitted and the exception propagates.
     */
    private suspend fun runCase9(receiver: Any?): Any? {
        val state = secondArg as MutableStateFlow<Any?>
        state.emit((thirdArg as ValueLoader).load())
        return Unit
    }

    /**
     * collectLatest cancels the StateCollectorRunner block for a state as soon as a newer state
     * arrives, so only the latest state's work can finish. This call returns only when uiState
     * completes.
     */
    private suspend fun runCase10(receiver: Any?): Any? {
        val viewModel = firstArg as ProfileScreenViewModel
        viewModel.uiState.collectLatest(StateCollectorRunner(secondArg, viewModel, thirdArg, null, 16))
        return Unit
    }

    /**
     * Collects every event from the shared flow with a FlowEventCollector that gets the Context
     * from secondArg. A SharedFlow never completes normally, so this suspends until the coroutine
     * is cancelled.
     */
    private suspend fun runCase11(receiver: Any?): Any? {
        (firstArg as SharedFlow<Any?>).collect(FlowEventCollector(20, secondArg as Context, thirdArg))
        return Unit
    }

    /**
     * Resolves the picked URI to a file. Any failure is passed to onFileError, including a null
     * result, which requireNotNull turns into IllegalArgumentException. A success launches
     * CandidateProfileTaskRunner in the view model's scope, so that work is not tied to this
     * coroutine.
     */
    private suspend fun runCase12(receiver: Any?): Any? {
        val activity = secondArg as QuadeRaSpaceActivity
        val uri = thirdArg as Uri
        val fileResult = runCatching {
            requireNotNull(UriFileResolver.resolveToFile(uri, activity))
        }
        val error = fileResult.exceptionOrNull()
        // Cancellation is rethrown so that runCatching does not swallow it and report it as a file
        // error.
        if (error != null && error is CancellationException) {
            throw error
        }
        val viewModel = activity.viewModel
        fileResult.exceptionOrNull()?.let { viewModel.onFileError(it) }
        val uploadViewModel = activity.viewModel
        fileResult.onSuccess { file ->
            uploadViewModel.viewModelScope.launch(
                block = CandidateProfileTaskRunner(uploadViewModel, file, null, null, 19)
            )
        }
        return Unit
    }

    /**
     * Handles a booking action. Redirection and online-booking clicks are tracked with the current
     * ad, booking-info clicks are not tracked, and a dismissal does nothing. Each branch launches
     * its work in viewModelScope instead of running it here, so this returns before that work
     * finishes.
     */
    private suspend fun runCase13(receiver: Any?): Any? {
        val viewModel = thirdArg as BookingViewModel
        val adViewDynamicStore = viewModel.adViewDynamicStore
        val adViewTracker = viewModel.adViewTracker
        when (val action = secondArg as BookingAction) {
            is RedirectionOnlineBookingClicked -> {
                val ad = adViewDynamicStore.getAd()
                Oc.P(adViewTracker.analytics, "redirection_online_booking_click", ad, "adview", 8)
                viewModel.viewModelScope.launch(block = AdViewTaskRunner(viewModel, action, null, 12))
                return Unit
            }
            is BookingInfoClicked -> {
                viewModel.viewModelScope.launch(block = AdViewTaskRunner(viewModel, action, null, 14))
                return Unit
            }
            is OnlineBookingClicked -> {
                // When the current user cannot be mapped to a booking user, BookingTaskRunner with
                // index 1 is launched instead of the booking flow. The action's start and end
                // dates are used only when a user exists.
                val user = UserMappers.toBookingUser(viewModel.currentUser())
                if (user == null) {
                    val ad = adViewDynamicStore.getAd()
                    Oc.P(adViewTracker.analytics, "online_booking_click", ad, "adview", 8)
                    viewModel.viewModelScope.launch(block = BookingTaskRunner(viewModel, null, 1))
                } else {
                    val startDate = action.startDate
                    val endDate = action.endDate
                    val ad = adViewDynamicStore.getAd()
                    Oc.P(adViewTracker.analytics, "online_booking_click", ad, "adview", 8)
                    viewModel.viewModelScope.launch(
                        block = BookingFlowTaskRunner(viewModel, user, startDate, endDate, null, 20)
                    )
                }
            }
            is BookingDismissed -> return Unit
        }
        return Unit
    }

    /**
     * A null state does nothing. Without a simulation, only the duration is replaced and the copy
     * is emitted. With a simulation, updateSimulation gets the current amount and option together
     * with the new duration from thirdArg.
     */
    private suspend fun runCase14(receiver: Any?): Any? {
        val state = firstArg as FinancingUiState?
        if (state != null) {
            if (state.simulation == null) {
                (secondArg as FinancingViewModel).uiState.emit(
                    state.copy(duration = thirdArg as FinancingDuration)
                )
            } else {
                (secondArg as FinancingViewModel).updateSimulation(
                    state,
                    state.amount,
                    thirdArg as FinancingDuration,
                    state.option
                )
            }
        }
        return Unit
    }

    /**
     * Writes through a Ref.ObjectRef, so the value read from the source is visible to every holder
     * of that ref after this returns.
     */
    private suspend fun runCase15(receiver: Any?): Any? {
        (secondArg as Ref.ObjectRef<Any?>).element = (thirdArg as ValueSource).get()
        return Unit
    }

    /**
     * Runs SuspendBlockRunner with index 26 for each state, cancelling the previous run whenever a
     * newer state arrives.
     */
    private suspend fun runCase16(receiver: Any?): Any? {
        (firstArg as ScreenStateViewModel).uiState.collectLatest(
            SuspendBlockRunner(secondArg, thirdArg, null, 26)
        )
        return Unit
    }

    /**
     * Reads all recent searches and maps them to search history. handleResult gets the Result
     * whether it succeeded or failed, and its return value becomes this case's result.
     */
    private suspend fun runCase17(receiver: Any?): Any? {
        val viewModel = thirdArg as SearchViewModel
        val result = runCatching {
            ListMappers.toSearchHistory(viewModel.recentSearches.getAll())
        }
        val error = result.exceptionOrNull()
        // Cancellation is rethrown here for the same reason as in runCase12, so it is not handed
        // to handleResult.
        if (error != null && error is CancellationException) {
            throw error
        }
        return viewModel.handleResult(result)
    }

    /**
     * A successful location lookup searches with a SuspendBlockRunner and LocatedSearchFallback. A
     * failed lookup searches with a SearchTaskRunner and UnlocatedSearchFallback. SearchCompleted
     * is sent after these calls whatever the location outcome.
     */
    private suspend fun runCase18(receiver: Any?): Any? {
        val request = thirdArg as SearchRequestModel
        val viewModel = secondArg as SearchViewModel
        val locationResult = viewModel.geolocationProvider.getCurrentLocation()
        if (locationResult.isSuccess) {
            val location = locationResult.getOrThrow()
            viewModel.launchSearch(
                SuspendBlockRunner(request, location, null, 27),
                LocatedSearchFallback(viewModel, null)
            )
        }
        if (locationResult.exceptionOrNull() != null) {
            viewModel.launchSearch(
                SearchTaskRunner(request, null, 1),
                UnlocatedSearchFallback(viewModel, null)
            )
        }
        viewModel.searchEvents.send(SearchCompleted)
        return Unit
    }

    private suspend fun runCase19(receiver: Any?): Any? {
        val viewModel = thirdArg as SearchViewModel
        val result = viewModel.savedSearchRepository.save(secondArg as String)
        return viewModel.handleResult(result)
    }

    /**
     * Overwrites the keywords of the receiver request in place with secondArg, then asks the view
     * model to refresh.
     */
    private suspend fun runCase20(receiver: Any?): Any? {
        val request = receiver as SearchRequestModel
        request.keywords = secondArg as String
        (thirdArg as SearchViewModel).refreshSearch()
        return Unit
    }

    /**
     * Starts the image request with async on Dispatchers.Main.immediate in the receiver scope.
     * That dispatcher starts without re-dispatching when already on the main thread. View targets
     * get their disposable from the view's request manager and other targets get a
     * SingleJobDisposable.
     */
    private suspend fun runCase21(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val request = secondArg as ImageRequestData
        val job = scope.async(Dispatchers.Main.immediate, block = ImageExecuteTask(thirdArg, request, null, 1))
        val target = request.target
        // View targets share a per-view request manager; other targets get a standalone disposable
        val disposable = if (target is ViewBackedTarget) {
            ViewRequestManagers.forView((target as ImageViewTarget).view).getDisposable(job)
        } else {
            SingleJobDisposable(job)
        }
        // The result comes from the job held by the disposable, and await rethrows any exception
        // from that job.
        return disposable.job.await()
    }

    /**
     * Emits the start and end dates from secondArg and thirdArg together with the current ad. The
     * date-selection funnel step is tracked only after emit returns.
     */
    private suspend fun runCase22(receiver: Any?): Any? {
        val viewModel = firstArg as BookingDatesViewModel
        viewModel.events.emit(
            DatesSelected(viewModel.adViewDynamicStore.getAd(), secondArg as LocalDate, thirdArg as LocalDate)
        )
        viewModel.adViewTracker.trackFunnelStep(viewModel.adViewDynamicStore.getAd(), FunnelStep.DATE_SELECTION)
        return Unit
    }

    /**
     * Passes the two snapshots to dispatch in slot order, secondArg first and then thirdArg.
     */
    private suspend fun runCase23(receiver: Any?): Any? {
        (firstArg as UpdateDispatcher).dispatch(secondArg as StateSnapshot, thirdArg as StateSnapshot)
        return Unit
    }

    /**
     * Shows an error snackbar whose text comes from a string resource of the fragment in
     * secondArg. The fragment must be attached for its resources to be available.
     */
    private suspend fun runCase24(receiver: Any?): Any? {
        val snackbarHost = firstArg as SnackbarHostController
        val resources = (secondArg as AccountPortalPartFragment).resources
        val message = resources.getString(2132082799)
        snackbarHost.show(SnackbarMessage(message = message, type = SnackbarType.Error))
        return Unit
    }

    /**
     * Maps the selected tab to its page and scrolls the pager there. Example: with pages [CALLS,
     * CONTACTS] and tab CONTACTS the index is 1, and if the pager is already on page 1 nothing
     * happens. A page missing from the list gives index -1 and no scroll.
     */
    private suspend fun runCase25(receiver: Any?): Any? {
        val pagerState = thirdArg as TabPagerState
        val pages = firstArg as List<*>
        val page = when (secondArg as ContactsTab) {
            ContactsTab.CONTACTS -> ContactsPage.CONTACTS
            ContactsTab.CALLS -> ContactsPage.CALLS
        }
        val index = pages.indexOf(page)
        if (index != -1 && pagerState.currentPage() != index) {
            pagerState.scrollToPage(index)
        }
        return Unit
    }

    /**
     * Observes the ad only while it is active; for an inactive ad this returns at once. Otherwise
     * collect runs until the observed flow completes.
     */
    private suspend fun runCase29(receiver: Any?): Any? {
        val adViewDynamicStore = firstArg as AdViewDynamicStore
        if (adViewDynamicStore.getAd().isActive) {
            (secondArg as AdFlowProvider).observe(adViewDynamicStore.getAd())
                .collect(AdStateCollector(thirdArg as AdStateListener))
        }
        return Unit
    }

    /**
     * Emits paging states to the receiver collector for one fetch starting at the cursor's offset,
     * with a loading state emitted only on the first load. On success the cursor advances and
     * stops being a first load. On failure the cursor is left unchanged, so the next call asks for
     * the same offset again.
     */
    private suspend fun emitPagedResults(receiver: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val cursor = thirdArg as PagingCursor
        val isFirstLoad = cursor.isFirstLoad
        if (isFirstLoad) {
            collector.emit(PageLoading(!isFirstLoad && cursor.offset > 0, isFirstLoad))
        }
        val result = (cursor.source as RemoteListSource).api.fetchPage(15, cursor.offset)
        val pageState = when (result) {
            is Success -> {
                val page = result.value
                cursor.isFirstLoad = false
                // Example: offset 30, 15 items received, total 50 gives new offset 45 and hasMore
                // true. A following page of 5 items gives offset 50 and hasMore false.
                val newOffset = page.items.size + cursor.offset
                cursor.offset = newOffset
                PageLoaded(page.items, newOffset < page.total)
            }
            is Failure -> PageLoadFailed(result.error)
        }
        collector.emit(pageState)
        return Unit
    }

    /**
     * Saves both selection items in slot order, secondArg first and then thirdArg.
     */
    private suspend fun persistSelection(receiver: Any?): Any? {
        (firstArg as SelectionViewModel).selectionRepository.save(
            secondArg as SelectionItem,
            thirdArg as SelectionItem
        )
        return Unit
    }

    /**
     * Shows the advert action only for an eligible ad, and an ineligible ad always hides it
     * whatever the source. Example: isVisibleByDefault true with the toggle off and a non-partner
     * source gives AdActionHidden, while a PartnerAdSource gives AdActionVisible.
     */
    private suspend fun resolveAdvertAction(receiver: Any?): Any? {
        val viewModel = secondArg as DallaNixViewModel
        val state = viewModel.state
        val isEligible = viewModel.eligibilityChecker.isEligible(viewModel.adViewDynamicStore.getAd())
        var showAction = false
        if (isEligible) {
            val source = thirdArg as AdSource
            var visible = viewModel.isVisibleByDefault
            // Without the remote toggle, non-partner sources invert the default visibility
            if (!RemoteFlags.adActionToggle.isEnabled() && source !is PartnerAdSource) {
                visible = !visible
            }
            showAction = visible
        }
        // The state is written on every call, so an action shown earlier is hidden once the ad
        // stops being eligible.
        state.value = if (showAction) AdActionVisible else AdActionHidden
        return Unit
    }
}
