/*
 * Runs one of many unrelated suspending tasks, chosen by caseId when the object is built: showing
 * snackbars and collecting the flows that request them, requesting vehicle history reports,
 * sending contact messages and candidate documents, deleting and loading saved searches, preparing
 * survey URLs, setting up a transaction context, waiting on work constraints, and more. Each
 * constructor stores its arguments in the four untyped slots and fixes caseId. invoke casts the
 * slots back to the types its branch expects, so a constructor and the branch it selects must
 * agree on slot order. The receiver carries per-call input, such as an emitted event, a
 * CoroutineScope, a ChannelResult or a FlowCollector. Case 5 builds a case-4 instance and calls it
 * for every flow element.
 */
package app.coroutines5

import activevalues.ActiveValue
import adrequests.AdRequest
import android.content.Context
import android.content.res.Resources
import android.webkit.URLUtil
import androidx.camera.core.impl.c_2
import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.work.impl.workers.ConstraintTrackingWorker
import answerentries.AnswerEntry
import booking.BookingViewModel
import booking.OpenBooking
import app.config5.BundleFactory
import calendar.CalendarMode
import candidates.CandidateSaveFailed
import candidates.CandidateSaved
import candidates.CandidateViewModel
import com.google.android.gms.internal.ads.Oc
import composestate.StateValue
import constraintwaits.ConstraintWaits
import contact.ContactViewModel
import contactstate.ContactContent
import contactstate.ContactFailed
import contactstate.ContactSent
import contactstate.ContactSubmission
import deferreds.DeferredCombiner
import app.download.FileDownloader
import eligibility.EligibilityViewModel
import financing.FinancingOffer
import financing.FinancingViewModel
import financingstate.FinancingSimulation
import flowcollectors.ValueCollector
import flowsentinels.Sentinels
import fr.ixvator.core.User
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswers
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.booking.BookingUser
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProModalFragment
import fr.ixvator.features.survey.CesSurvey
import fr.ixvator.features.survey.ProSurvey
import fr.ixvator.features.survey.Survey
import fr.ixvator.features.survey.ui.SurveyActivity
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStore
import fr.ixvator.usecases.savedsearch.DeleteSavedSearchUseCase
import fr.ixvator.usecases.savedsearch.SavedSearchApiError
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import futures.CancellableResult
import historyerrors.MissingVehicleData
import app.vehicle2.VehicleHistoryReport
import historystate.HistoryStep
import jobapplications.ApplicationSource
import logformat.LogFormat
import app.logging.LogLevel
import logging.LoggerHolder
import monthlists.MonthListState
import ordertracking.OrderTrackingHelper
import outcomes.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import prefstores.PreferenceStore
import prefwriters.PreferenceWriter
import rendering.RenderEngine
import rendering.RenderJob
import rendering.RenderSession
import reportstatus.ReportAvailable
import reportstatus.ReportMissing
import reportstatus.ReportPartial
import reportstatus.ReportStatus
import reportstatus.ReportUnavailable
import roomtransactions.TransactionBlock
import roomtransactions.TransactionMarker
import roomtransactions.TransactionalDatabase
import savedsearches.DeletionFailed
import savedsearches.DeletionLoading
import savedsearches.DeletionSucceeded
import savedsearches.SavedSearchItem
import savedsearches.SavedSearchListViewModel
import savedsearchfeed.SearchFeedViewModel
import searchitems.SavedSearchRow
import searchitems.SearchListItem
import searchmappers.SearchMappers
import snackbar.SnackbarController
import snackbar.SnackbarSpec
import snackbar.SnackbarStyle
import snackbarhandlers.SnackbarEventHandler
import snackbarrequests.NoSnackbar
import snackbarrequests.SnackbarRequest
import snackbarrequests.UndoSnackbar
import snackbarui.SnackbarLength
import snackbarui.SnackbarOutcome
import survey.SurveyReady
import contract.SurveyViewModel
import surveykeys.CesSurveyShownKey
import surveykeys.ProSurveyShownKey
import surveystores.SurveyStores
import tasklambdas.ActionTask
import tracking.EventTracker
import fr.ixvator.usecases.user.GetUserUseCase
import vehicleevents.ActionClicked
import vehicleevents.ErrorEvent
import vehicleevents.RetryRequested
import vehicleevents.SnackbarDismissed
import obvenex.history.VehicleHistoryViewModel
import vehiclequestions.VehicleQuestion
import workconstraints.ConstraintsTracker
import workers.DelegateWorker
import workrecords.WorkDefinition
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Suspending block shared by several screens; [caseId] selects the work done on invocation.
 */
class MultiActionCoroutine private constructor(val caseId: Int) : suspend (Any?) -> Any? {
    /**
     * Four untyped argument slots. What each slot holds depends on the constructor, and the
     * matching branch reads it back with an unchecked cast. A type mismatch therefore fails with
     * ClassCastException when invoke runs, not when the object is built.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    /**
     * Stores a single captured value in third. Only branches that read nothing but third and the
     * receiver can be paired with this constructor.
     */
    constructor(caseId: Int, captured: Any?) : this(caseId) {
        third = captured
    }

    /**
     * Builds case 3. The label goes into third and the message into fourth, and branch 3 passes
     * them to the sender as fourth, then third.
     */
    constructor(viewModel: ContactViewModel, message: String, label: String) : this(3) {
        second = viewModel
        fourth = message
        third = label
    }

    /**
     * Used with an explicit caseId by the flow-collecting branches (1, 19 and 5). first holds the
     * flow they collect, third the controller, second the context or resources, and fourth the
     * callback.
     */
    constructor(flow: Flow<*>, controller: SnackbarController, context: Any?, onEvent: (Any?) -> Any?, caseId: Int) : this(caseId) {
        first = flow
        third = controller
        second = context
        fourth = onEvent
    }

    /**
     * Builds case 16 with the view model in second and the activity in third.
     */
    constructor(viewModel: SurveyViewModel, activity: SurveyActivity) : this(16) {
        second = viewModel
        third = activity
    }

    /**
     * Builds case 27. The slots are filled so that branch 27 can call URLUtil.guessFileName(url,
     * contentDisposition, mimeType) from fourth, second and third.
     */
    constructor(downloader: FileDownloader, url: String, contentDisposition: String, mimeType: String) : this(27) {
        first = downloader
        fourth = url
        second = contentDisposition
        third = mimeType
    }

    /**
     * Builds case 24. Only fourth is set, and every other slot stays null.
     */
    constructor(viewModel: EligibilityViewModel) : this(24) {
        fourth = viewModel
    }

    /**
     * Builds case 4, the per-request snackbar handler that case 5 creates once and calls for each
     * element.
     */
    constructor(controller: SnackbarController, resources: Resources, onAction: (Any?) -> Any?) : this(4) {
        third = controller
        second = resources
        fourth = onAction
    }

    /**
     * Builds case 15. The message goes into fourth, the action label into first and the callback
     * into second, an order that differs from the case 14 constructor.
     */
    constructor(controller: SnackbarController, message: String, actionLabel: String, onEvent: (Any?) -> Any?) : this(15) {
        third = controller
        fourth = message
        first = actionLabel
        second = onEvent
    }

    /**
     * Builds case 14. The context in first is used only to resolve the action label.
     */
    constructor(context: Context, controller: SnackbarController, message: String, onEvent: (Any?) -> Any?) : this(14) {
        first = context
        third = controller
        fourth = message
        second = onEvent
    }

    /**
     * Builds case 25: a factory that makes a value from a scope, the shared slot holding the
     * currently active value, and the block to run with that value.
     */
    constructor(
        valueFactory: (CoroutineScope) -> Any?,
        current: AtomicReference<ActiveValue?>,
        block: suspend (Any?) -> Any?,
    ) : this(25) {
        second = valueFactory
        third = current
        fourth = block
    }

    /**
     * Generic constructors for branches that need two, three or four slots. The caller supplies
     * caseId, and any slot not passed stays null.
     */
    constructor(target: Any?, extra: Any?, caseId: Int) : this(caseId) {
        third = target
        fourth = extra
    }

    constructor(owner: Any?, target: Any?, extra: Any?, caseId: Int) : this(caseId) {
        second = owner
        third = target
        fourth = extra
    }

    constructor(receiver: Any?, owner: Any?, target: Any?, extra: Any?, caseId: Int) : this(caseId) {
        first = receiver
        second = owner
        third = target
        fourth = extra
    }

    /**
     * Dispatches on caseId. Most branches return Unit, but case 7 returns the worker helper's
     * result and case 10 returns a Failure or the primary awaited value. Case 18 returns a Result,
     * case 22 returns whatever onSearchesLoaded gives, and case 25 returns the block's result. Any
     * caseId without its own branch, including negative values, runs the else branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            // The receiver is the shipment confirmation event. A failure shows the message stored
            // in fourth, and every other event dismisses the fragment.
            0 -> {
                val fragment = second as RenleRenShipmentConfirmationProModalFragment
                when (receiver as ShipmentConfirmationEvent) {
                    ShipmentConfirmed -> {
                        // The result bundle, with the status set to true, is posted under the
                        // request key before dismiss(). This lets the parent's result listener
                        // receive it as the fragment closes.
                        val bundle = BundleFactory.create(Pair("key_shipment_confirmation_pro_status", true))
                        fragment.parentFragmentManager
                            .setFragmentResult("fragment_shipment_confirmation_pro_request_key", bundle)
                        fragment.dismiss()
                    }
                    ShipmentDismissed -> fragment.dismiss()
                    is ShipmentFailed -> (third as SnackbarController).show(fourth as String)
                }
                Unit
            }

            // Cases 1 and 19 build the same handler and differ only in its last argument, 1 or 2.
            // collectLatest cancels the handler's unfinished work when a newer value arrives, and
            // it suspends invoke until the flow completes.
            1, 19 -> {
                val handler = SnackbarEventHandler(
                    third as SnackbarController,
                    second as Context,
                    fourth as (Any?) -> Any?,
                    null,
                    if (caseId == 1) 1 else 2,
                )
                (first as Flow<Any?>).collectLatest(handler)
                Unit
            }

            // Case 2 reads the VIN, mileage and plate answers from the form. If any of them is
            // absent, it sends a MissingVehicleData error and stops before the UI state or the
            // repository is touched.
            2 -> {
                val viewModel = third as VehicleHistoryViewModel
                val uiState = viewModel.uiState
                val answerStore = viewModel.answerStore
                val vin = FormAnswers.textValue(
                    answerStore.answers.getAnswer(VehicleQuestion.VEHICLE_VIN_CODE.toIdentifier()),
                )
                val mileageAnswer = answerStore.answers.getAnswer(VehicleQuestion.VEHICLE_MILEAGE.toIdentifier())
                // Only an IntAnswer counts as a mileage. Any other answer type is treated as
                // missing.
                val mileage = if (mileageAnswer is FormAnswer.IntAnswer) mileageAnswer.answer else null
                val plate = FormAnswers.textValue(
                    answerStore.answers.getAnswer(VehicleQuestion.VEHICLE_LICENSE_PLATE_NUMBER.toIdentifier()),
                )
                if (vin == null || mileage == null || plate == null) {
                    viewModel.sendEvent(ErrorEvent(MissingVehicleData))
                    return Unit
                }
                // The UI state moves to HistoryStep(5) before the suspending request. It moves to
                // HistoryStep(7) only on the failure path below.
                uiState.update { HistoryStep(5) }
                // The mileage is sent as its decimal string, so for example 120000 becomes
                // "120000".
                val outcome = viewModel.reportUseCase.repository.requestReport(plate, vin, mileage.toString()) as Outcome
                // A success is handed to onReportReceived. The second check returns at once, so
                // the failure handling below never runs for a success.
                if (outcome is Success) {
                    VehicleHistoryViewModel.onReportReceived(viewModel, outcome.a as VehicleHistoryReport)
                }
                if (outcome is Success) {
                    return Unit
                }
                // Every outcome that is not a Success is cast to Failure, and its payload is
                // expected to be a ReportStatus.
                val status = (outcome as Failure).a as ReportStatus
                val messages = viewModel.reportMessages
                // Three of the statuses map to a configured message. ReportMissing does not use
                // one.
                val message = when (status) {
                    ReportAvailable -> messages.availableMessage as String
                    ReportPartial -> messages.partialMessage as String
                    ReportUnavailable -> messages.unavailableMessage as String
                    ReportMissing -> ""
                }
                // The status message is saved as an answer under the VIN question for the
                // VehicleHistoryReport sub-step. After that the step is updated and the navigator
                // is told the status, in that order.
                val entries = listOf(
                    AnswerEntry(VehicleQuestion.VEHICLE_VIN_CODE.toIdentifier(), message, SubStep.VehicleHistoryReport),
                )
                answerStore.answers.saveAnswers(entries)
                uiState.update { HistoryStep(7) }
                viewModel.reportNavigator.onReportStatus(status)
                Unit
            }

            // Case 3 sends the message and label. The success and failure blocks are separate
            // checks on the same result, and each updates the submission state and emits its
            // matching event.
            3 -> {
                val label = third as String
                val viewModel = second as ContactViewModel
                val result = viewModel.sender.n(fourth as String, label)
                if (result.isSuccess) {
                    // The submission is replaced only while the state is ContactContent. Any other
                    // state is returned unchanged.
                    viewModel.uiState.update {
                        if (it is ContactContent) it.copy(submission = ContactSubmission(label, false, true)) else it
                    }
                    viewModel.events.emit(ContactSent)
                }
                if (result.exceptionOrNull() != null) {
                    viewModel.uiState.update {
                        if (it is ContactContent) it.copy(submission = ContactSubmission(false, true)) else it
                    }
                    viewModel.events.emit(ContactFailed)
                }
                Unit
            }

            // Case 4 handles one snackbar request. NoSnackbar returns without showing anything.
            // UndoSnackbar shows a Success-style snackbar with an action, and it calls the
            // callback with the request's item only if the action was performed.
            4 -> {
                val resources = second as Resources
                when (val request = receiver as SnackbarRequest) {
                    NoSnackbar -> return Unit
                    is UndoSnackbar -> {
                        val controller = third as SnackbarController
                        val message = resources.getString(2132086366)
                        val actionLabel = resources.getString(2132086364)
                        val spec = SnackbarSpec(message, null, SnackbarStyle.Success, actionLabel, false, false, null)
                        when (controller.display(spec)) {
                            SnackbarOutcome.Dismissed -> Unit
                            SnackbarOutcome.ActionPerformed -> (fourth as (Any?) -> Any?).invoke(request.item)
                        }
                    }
                }
                Unit
            }

            // Case 5 creates one case-4 handler and calls it for each request. Because
            // collectLatest is used, a newer request cancels a display still suspended for an
            // older one, and the older request's callback then never runs.
            5 -> {
                val handler = MultiActionCoroutine(
                    third as SnackbarController,
                    second as Resources,
                    fourth as (Any?) -> Any?,
                )
                (first as Flow<Any?>).collectLatest { handler(it) }
                Unit
            }

            // Case 6 waits for the stop reason and stores it before cancelling the future with
            // interruption allowed. This way the value is already in place when the cancellation
            // is observed.
            6 -> {
                val stopReason = ConstraintWaits.awaitStopReason(first as ConstraintsTracker, second as WorkDefinition)
                (third as AtomicInteger).set(stopReason)
                (fourth as CancellableResult).cancel(true)
                Unit
            }

            // Case 7 delegates entirely to the worker's helper and returns its result.
            7 -> ConstraintTrackingWorker.a(
                first as ConstraintTrackingWorker,
                second as DelegateWorker,
                third as ConstraintsTracker,
                fourth as WorkDefinition,
            )

            // Case 8 uses the receiver scope only as the source of the log tag. On success, the
            // callback in fourth runs first, and then CandidateSaved is emitted with a copy of the
            // candidate that carries the new documents and the current time.
            8 -> {
                val scope = receiver as CoroutineScope
                val viewModel = second as CandidateViewModel
                val documents = third as ArrayList<*>
                val result = viewModel.candidateRepository.submitDocuments(documents, ApplicationSource.Profile)
                if (result.isSuccess) {
                    (fourth as () -> Any?).invoke()
                    val candidate = viewModel.candidate.copy(documents = documents, updatedAt = Date())
                    viewModel.candidateEvents.l(CandidateSaved(candidate))
                }
                // A failure is logged only when the current logger accepts ERROR. The
                // CandidateSaveFailed event is emitted either way.
                val error = result.exceptionOrNull()
                if (error != null) {
                    val level = LogLevel.ERROR
                    val logger = LoggerHolder.current
                    if (logger.isLoggable(level)) {
                        logger.log(level, LogFormat.tagOf(scope), LogFormat.describe(error))
                    }
                    viewModel.errorEvents.l(CandidateSaveFailed)
                }
                Unit
            }

            // Case 9 keeps the most recent value received before the channel closes. On close, it
            // first rethrows the close cause, if there is one. Otherwise it emits the last value
            // once and marks the holder DONE. For example, receiving a, then b, then a normal
            // close emits only b, and a close with nothing received emits nothing.
            9 -> {
                val result = receiver as ChannelResult<Any?>
                val lastValue = third as Ref.ObjectRef<Any?>
                val collector = fourth as FlowCollector<Any?>
                if (!result.isClosed) {
                    lastValue.element = result.getOrNull()
                }
                if (result.isClosed) {
                    result.exceptionOrNull()?.let { throw it }
                    val value = lastValue.element
                    if (value != null) {
                        // The null sentinel stands for an emitted null value.
                        collector.emit(if (value !== Sentinels.NULL_VALUE) value else null)
                    }
                    lastValue.element = Sentinels.DONE
                }
                Unit
            }

            // Case 10 obtains two Deferreds from the client, the request and the label, and
            // combines them on the dispatcher held by the client. A non-null combined outcome is
            // returned as a Failure. Otherwise the result is the primary Deferred's awaited value.
            10 -> {
                val label = fourth as String
                val request = third as AdRequest
                val client = second as Oc
                val primary = coroutineScope(ActionTask(client, request.id, label, null, 11)) as Deferred<Any?>
                val secondary = coroutineScope(ActionTask(client, request, label, null)) as Deferred<Any?>
                val failure = withContext(
                    client.e as CoroutineDispatcher,
                    DeferredCombiner(primary, secondary, null, 22),
                ) as Outcome?
                if (failure != null) {
                    return failure as Failure
                }
                primary.await()
            }

            // Case 11 emits the new simulation for the selected offer, amount and duration before
            // asking the view model to recompute it.
            11 -> {
                val duration = fourth as FinancingDuration
                val amount = third as Float
                val viewModel = first as FinancingViewModel
                viewModel.simulation.emit(FinancingSimulation(second as FinancingOffer, null, amount, duration))
                viewModel.updateSimulation(amount, duration)
                Unit
            }

            // Case 12 emits DeletionLoading inside runCatching, so it runs just before the use
            // case. A CancellationException is rethrown, so a cancelled deletion is not reported
            // as a failure.
            12 -> {
                val viewModel = second as SavedSearchListViewModel
                val uiState = viewModel.uiState
                val deletionStatus = viewModel.deletionStatus
                val result = runCatching {
                    deletionStatus.l(DeletionLoading)
                    (viewModel.deleteSavedSearch as DeleteSavedSearchUseCase).execute(third as SavedSearch)
                }
                val error = result.exceptionOrNull()
                if (error != null && error is CancellationException) {
                    throw error
                }
                val item = fourth as SavedSearchItem
                // On success, the item leaves the pending set, the UI state records it as deleted,
                // and DeletionSucceeded follows. On failure, an HttpUnauthorized error also flags
                // that login is required before DeletionFailed is emitted.
                if (result.isSuccess) {
                    viewModel.pendingItems.remove(item.id)
                    uiState.update { it.copy(deletedSearch = item) }
                    deletionStatus.l(DeletionSucceeded)
                }
                val failure = result.exceptionOrNull()
                if (failure != null) {
                    if (failure is SavedSearchApiError.HttpUnauthorized) {
                        uiState.update { it.copy(loginRequired = true) }
                    }
                    deletionStatus.l(DeletionFailed)
                }
                Unit
            }

            // Case 13 removes the search and then refreshes, both inside one runCatching, so a
            // failed removal skips the refresh. Errors other than cancellation are dropped without
            // any event.
            13 -> {
                val viewModel = third as SavedSearchListViewModel
                val result = runCatching {
                    SavedSearchListViewModel.removeSavedSearch(viewModel, fourth as SavedSearch)
                    viewModel.refresh()
                }
                val error = result.exceptionOrNull()
                if (error != null && error is CancellationException) {
                    throw error
                }
                Unit
            }

            // Case 14 shows a short Info snackbar with an action label from resources. A dismissal
            // reports SnackbarDismissed, and the action reports RetryRequested(true).
            14 -> {
                val onEvent = second as (Any?) -> Any?
                val actionLabel = (first as Context).getString(2132086181)
                val outcome = (third as SnackbarController).show(
                    fourth as String,
                    actionLabel,
                    style = SnackbarStyle.Info,
                    duration = SnackbarLength.Short,
                )
                when (outcome) {
                    SnackbarOutcome.Dismissed -> onEvent(SnackbarDismissed)
                    SnackbarOutcome.ActionPerformed -> onEvent(RetryRequested(true))
                }
                Unit
            }

            // Case 15 shows a Success snackbar with the action label from first. Only a performed
            // action calls the callback, with ActionClicked.
            15 -> {
                val outcome = (third as SnackbarController).show(
                    fourth as String,
                    first as String,
                    style = SnackbarStyle.Success,
                )
                when (outcome) {
                    SnackbarOutcome.Dismissed -> Unit
                    SnackbarOutcome.ActionPerformed -> (second as (Any?) -> Any?).invoke(ActionClicked)
                }
                Unit
            }

            // Case 16 reads the survey from saved state and throws if it is absent. The three
            // listed CES surveys each get their own title resource, and a ProSurvey's title is
            // built from a resource and the survey id. Any other survey type throws
            // IllegalArgumentException.
            16 -> {
                val activity: Context = third as SurveyActivity
                val viewModel = second as SurveyViewModel
                val savedStateHandle = viewModel.savedStateHandle
                val survey = savedStateHandle.requireParcelable<Parcelable>("extra_survey") as Survey
                val title = when (survey) {
                    is CesSurvey.SellerPostAd -> activity.getString(2132090816)
                    is CesSurvey.SellerDeleteAd -> activity.getString(2132090815)
                    is CesSurvey.BuyerSearch -> activity.getString(2132090814)
                    is ProSurvey -> c_2.q(activity.getString(2132090813), survey.id)
                    else -> throw IllegalArgumentException("Unsupported survey type: $survey")
                }
                // The sub-category id may be missing from saved state and is passed on as null in
                // that case.
                val url = viewModel.urlBuilder.buildUrl(title, savedStateHandle.get<String>("extra_sub_category_id"))
                // The current time is recorded in the CES or the Pro store before the UI state
                // becomes SurveyReady, so the record is written even if the screen is never shown.
                val stores = viewModel.dateRecorder.stores as SurveyStores
                if (survey is CesSurvey) {
                    PreferenceWriter.write(stores.cesStore as PreferenceStore, CesSurveyShownKey, System.currentTimeMillis())
                } else {
                    if (survey !is ProSurvey) {
                        throw IllegalArgumentException("Unsupported survey type: $survey")
                    }
                    PreferenceWriter.write(stores.proStore as PreferenceStore, ProSurveyShownKey, System.currentTimeMillis())
                }
                viewModel.uiState.update { SurveyReady(url) }
                Unit
            }

            // Case 17 requires the receiver scope to have a ContinuationInterceptor, and the !!
            // throws if there is none. The block runs on that same interceptor with a fresh
            // marker, and the thread-local is set to the marker's identity hash. The block's
            // result resumes the continuation passed in third.
            17 -> {
                val scope = receiver as CoroutineScope
                val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
                val database = second as TransactionalDatabase
                val marker = TransactionMarker(interceptor)
                val threadElement = database.transactionThreadLocal.asContextElement(System.identityHashCode(marker))
                val context = interceptor + marker + threadElement
                val continuation = third as CancellableContinuation<Any?>
                val result = withContext(context, fourth as TransactionBlock)
                continuation.resume(result)
                Unit
            }

            // Case 18 wraps the render in runCatching, so a render error comes back as a failed
            // Result instead of propagating.
            18 -> {
                val modules = (second as RenderSession).modules
                val engine = third as RenderEngine
                val job = fourth as RenderJob
                runCatching { engine.render(job.target, modules) }
            }

            // Case 20 maps the current ad using today's date and emits OpenBooking with the user
            // and the two dates from the third and fourth slots.
            20 -> {
                val viewModel = first as BookingViewModel
                val ad = viewModel.fenneZoMapper.map((viewModel.adStore as AdViewDynamicStore).getAd(), LocalDate.now())
                viewModel.events.emit(OpenBooking(ad, second as BookingUser, third as LocalDate, fourth as LocalDate))
                Unit
            }

            // Case 21 scrolls to the month's index and does nothing if the month is not in the
            // list. With 12 months in DOUBLE mode, the last month (index 11) scrolls to 10, while
            // index 10 stays 10. In any other mode, index 11 stays 11.
            21 -> {
                val months = first as List<Any?>
                val index = months.indexOf(second as YearMonth).takeIf { it != -1 }
                if (index != null) {
                    // In double mode the last month is shown in the second column.
                    val offset = if (third as CalendarMode == CalendarMode.DOUBLE && index == months.lastIndex) 1 else 0
                    (fourth as MonthListState).scrollTo(index - offset)
                }
                Unit
            }

            // Case 22 fetches and maps the searches inside runCatching and rethrows only
            // cancellation. Both success and failure go to onSearchesLoaded, and its return value
            // becomes the result.
            22 -> {
                val viewModel = third as SearchFeedViewModel
                val result = runCatching {
                    SearchMappers.toSummaries(viewModel.savedSearchRepository.fetchSearches(fourth as String))
                }
                val error = result.exceptionOrNull()
                if (error != null && error is CancellationException) {
                    throw error
                }
                SearchFeedViewModel.onSearchesLoaded(viewModel, result)
            }

            // Case 23 requires the item to be a SavedSearchRow, and any other list item throws
            // ClassCastException. If markSeen fails, it stops. Otherwise it reloads the stored
            // search request and applies it when one exists.
            23 -> {
                val viewModel = third as SearchFeedViewModel
                val row = (fourth as SearchListItem) as SavedSearchRow
                val result = viewModel.savedSearchRepository.markSeen(row.search.id)
                if (result.isFailure) {
                    return Unit
                }
                val model = viewModel.loadSearchRequest()
                if (model != null) {
                    SearchFeedViewModel.applySearch(viewModel, model.request)
                }
                Unit
            }

            // Case 24 fetches the user and emits exactly one eligibility value per invocation.
            24 -> {
                val collector = receiver as FlowCollector<Boolean>
                val viewModel = fourth as EligibilityViewModel
                val user = viewModel.getUser.invoke() as User
                collector.emit(EligibilityViewModel.isEligible(viewModel, user))
                Unit
            }

            // Case 25 builds the value from the receiver scope and publishes it as the active one.
            // It cancels the previous run's job and waits for that job to finish, so the previous
            // block has ended before this block starts.
            25 -> {
                val scope = receiver as CoroutineScope
                val current = third as AtomicReference<ActiveValue?>
                val active = ActiveValue(scope.coroutineContext.job, (second as (CoroutineScope) -> Any?).invoke(scope))
                val previous = current.getAndSet(active)
                if (previous != null) {
                    previous.job.cancelAndJoin()
                }
                // The loop keeps retrying while its own value is still in the slot. It stops as
                // soon as the clear succeeds or a newer run has replaced the value.
                try {
                    (fourth as suspend (Any?) -> Any?).invoke(active.value)
                } finally {
                    // Clears the slot only while it still holds this run's value.
                    while (!current.compareAndSet(active, null) && current.get() === active) {
                    }
                }
            }

            // Case 26 collects the flow held by the first StateValue, handing each value to a
            // ValueCollector built from the callback, the thunk and the second StateValue.
            26 -> {
                val flow = (first as StateValue).value as Flow<Any?>
                flow.collect(ValueCollector(second as (Any?) -> Any?, third as () -> Any?, fourth as StateValue, 10))
                Unit
            }

            // Case 27 guesses the file name from the URL, content disposition and MIME type, then
            // starts the download with the two other arguments as null.
            27 -> {
                val url = fourth as String
                val fileName = URLUtil.guessFileName(url, second as String, third as String)
                (first as FileDownloader).download(null, url, fileName, null)
                Unit
            }

            // Case 28 starts loading feedbacks before it subscribes to events. collectLatest then
            // suspends invoke for as long as the events flow stays active.
            28 -> {
                val viewModel = first as FeedbackListViewModel
                viewModel.loadFeedbacks()
                val task = ActionTask(second as Context, third as suspend (Any?) -> Any?, fourth as () -> Any?, null, 17)
                viewModel.events.collectLatest(task)
                Unit
            }

            else -> {
                // Default branch: fetches the user on every call and tracks a display event for
                // order management, tagged with the user's activity sector code. The action value
                // and the step status are sent as null.
                val helper = third as OrderTrackingHelper
                val tracker = helper.tracker as EventTracker
                val user = (helper.getUser as GetUserUseCase).invoke() as User
                val activitySector = user.proActivitySector
                tracker.trackEvent(
                    "mkt_pro-orders_management-order_management",
                    "pro",
                    mapOf(
                        Pair("project_name", "pro_orders_management"),
                        Pair("step_name", "order_management"),
                        Pair("action", "display"),
                        Pair("action_value", null),
                        Pair("step_status", null),
                        Pair("activity_sector", activitySector.code().toString()),
                    ),
                )
                Unit
            }
        }
    }
}
