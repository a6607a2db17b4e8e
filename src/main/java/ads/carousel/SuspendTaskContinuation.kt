/*
 * Runs one of several suspending screen tasks (ad search, calendar scrolling and updating, chunk
 * and photo uploads, saving personal details, session clearing, photo tracking), picked by the
 * integer kind given at construction. Each task reads its inputs by casting the untyped target,
 * first and second fields, plus number, to the types it expects, so a wrong pairing of kind and
 * arguments fails with a ClassCastException. Photo upload chains three kinds: kind 8 builds a flow
 * whose body runs kind 6 with the flow's collector, and kind 6 forwards each upload state through
 * a kind 5 instance into that same collector.
 */
package ads.carousel

import accountevents.InformationSaveFailed
import accountevents.InformationSaved
import accountinfo.PersonalInformationViewModel
import adlist.AdListItem
import adview.AdViewCategory
import app.photoupload.UploadFailed
import app.photoupload.UploadProgress
import app.photoupload.UploadState
import asynctasks.AsyncAwaiter
import asynctasks.AsyncStarter
import attachments.AttachmentUploadSources
import daterange.CalendarRange
import app.deposit.photo2.PelraTiaViewModel
import fr.ixvator.core.account.Title
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.cyrenex.model.TitleUiModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import meldevik.IdleState
import meldevik.LoadingState
import meldevik.Reporting
import meldevik.UpdateFailedEvent
import meldevik.UpdatedEvent
import java.io.IOException
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import logout.SessionCleaner
import monthlist.MonthListState
import app.ui.coroutines2.CalendarMonth
import okhttp3.RequestBody.Companion.toRequestBody
import outcome.Failure
import app.outcome.Outcome.Success

/**
 * Suspending steps of several screens; [kind] selects the one that runs.
 */
@Suppress("UNCHECKED_CAST")
internal class SuspendTaskContinuation private constructor(
    private val kind: Int,
    private val target: Any?,
    private val number: Int,
    private val first: Any?,
    private val second: Any?
) {

    /**
     * Leaves target null; the upload chain uses this form for kinds 5 and 6.
     */
    constructor(number: Int, kind: Int, completion: Continuation<*>?, first: Any?, second: Any?) :
        this(kind, null, number, first, second)

    /**
     * Keeps only second; number becomes 0 and first and target become null, which suits kinds that
     * read only second.
     */
    constructor(kind: Int, completion: Continuation<*>?, second: Any?) :
        this(kind, null, 0, null, second)

    constructor(target: Any?, number: Int, first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, target, number, first, second)

    /**
     * Fixes kind to 8, storing the view model as target and the path as first.
     */
    constructor(viewModel: PelraTiaViewModel, path: String, number: Int, second: String, completion: Continuation<*>?) :
        this(8, viewModel, number, path, second)

    /**
     * The receiver is read only by kinds 0, 5 and 6; any kind outside 0 to 8 runs the photo
     * tracking step.
     */
    suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> loadAds(receiver as CoroutineScope)
            1 -> scrollToMonth()
            2 -> updateMeldeVik()
            3 -> uploadChunk()
            4 -> savePersonalInformation()
            5 -> emitUploadState(receiver as UploadState)
            6 -> uploadAttachment(receiver as FlowCollector<UploadProgress>)
            7 -> clearSession()
            8 -> uploadPhoto()
            else -> trackDepositPhotos()
        }
    }

    private suspend fun loadAds(scope: CoroutineScope) {
        val viewModel = first as VerticalAdsViewModel
        val searchRequest = second as SearchRequestModel
        // number is passed to the search along with the request.
        viewModel.searchAdsUseCase.search(searchRequest, number)
            .onSuccess { result ->
                viewModel.savedStateHandle["handle:ad_view_vertical"] = AdViewCategory.from(searchRequest.categoryId)
                // Each ad's list position fills both index arguments, and its saved flag comes
                // from the repository at mapping time.
                viewModel.adItems.value = result.ads.mapIndexed { index, ad ->
                    AdListItem(
                        index,
                        index,
                        ad,
                        viewModel.renveLioRepository.isSaved(ad.id),
                        false,
                        false,
                        false,
                        searchRequest.categoryId,
                        Date(),
                        Random.nextBoolean()
                    )
                }
            }
            .onFailure { error ->
                viewModel.adItems.value = null
                // On failure the list is set to null rather than left with old results.
                scope.logcat(LogPriority.INFO) { "No Ads for this search, Reason : $error" }
            }
    }

    /**
     * number holds the target year. Example: startYear 2020, number 2022 and month 3 give (2022 −
     * 2020) × 12 + 3 − 1 = 26, so January of the start year maps to item 0.
     */
    private suspend fun scrollToMonth() {
        val listState = target as MonthListState
        val range = first as CalendarRange
        val month = second as CalendarMonth
        // One list item per month, counted from the first year of the range
        listState.scrollTo((number - range.startYear) * 12 + month.month - 1)
    }

    private suspend fun updateMeldeVik() {
        val viewModel = second as MeldeVikViewModel
        // The loading state is shown before the update; both outcomes return to idle before their
        // event is emitted.
        viewModel.uiState.value = LoadingState
        viewModel.calendarRepository.update(viewModel.calendarId, true)
            .onFailure {
                viewModel.uiState.value = IdleState
                viewModel.events.emit(UpdateFailedEvent)
            }
            .onSuccess {
                viewModel.uiState.value = IdleState
                viewModel.events.emit(UpdatedEvent)
                // Clearing selectedDates in saved state drops the selection once it has been sent;
                // if no calendar is stored, null is written back.
                val calendar = viewModel.savedStateHandle.get<MeldeVik>("state:calendar")
                viewModel.savedStateHandle["state:calendar"] = calendar?.copy(selectedDates = null)
                viewModel.refreshCalendar()
            }
    }

    private suspend fun uploadChunk() {
        val repository = target as MessagingAttachmentsRepositoryImpl
        // number, the path string in first and the bytes in second go straight into the chunk
        // request.
        repository.apiService.chunkUpload(number, first as String, (second as ByteArray).toRequestBody())
    }

    private suspend fun savePersonalInformation() {
        val viewModel = second as PersonalInformationViewModel
        // With no current form, nothing is sent and no event is emitted.
        val form = viewModel.currentForm() ?: return
        // Any title value other than the three listed is sent as UNKNOWN.
        val title = when (form.title.value) {
            TitleUiModel.MRS -> Title.MRS
            TitleUiModel.MR -> Title.MR
            TitleUiModel.UNSPECIFIED -> Title.UNSPECIFIED
            else -> Title.UNKNOWN
        }
        when (
            viewModel.accountRepository.updateAccount(
                title = title,
                firstName = form.firstName.value,
                lastName = form.lastName.value
            )
        ) {
            is Success -> {
                viewModel.events.send(InformationSaved)
                // The form is read again after the update and stored, and the send flag is cleared
                // so the same form is not offered for sending again.
                viewModel.savedStateHandle["saved_state:personal_information_current_form"] = viewModel.currentForm()
                viewModel.savedStateHandle["saved_state:form_can_be_send"] = false
            }
            is Failure -> viewModel.events.send(InformationSaveFailed)
        }
    }

    /**
     * first is the collector, second the path and number the index that tags each progress item.
     */
    private suspend fun emitUploadState(state: UploadState) {
        (first as FlowCollector<UploadProgress>).emit(UploadProgress(second as String, state, number))
    }

    private suspend fun uploadAttachment(collector: FlowCollector<UploadProgress>) {
        val sources = first as AttachmentUploadSources
        val path = second as String
        val fileProvider = sources.fileProvider
        // File resolution runs on the provider's IO dispatcher; an IOException is logged and
        // handled like a missing result.
        val file = try {
            withContext(fileProvider.ioDispatcher) { fileProvider.resolveFile(path, number) }
        } catch (e: IOException) {
            collector.logcat(LogPriority.ERROR) { e.asLog() }
            null
        }
        if (file == null) {
            collector.emit(UploadProgress(path, UploadFailed, number))
            return
        }
        // A resolved file that is absent on disk is reported to the crash reporter as well as
        // marked failed.
        if (!file.exists()) {
            Reporting.crashReporter().record(NoSuchFileException(file))
            collector.emit(UploadProgress(path, UploadFailed, number))
            return
        }
        val uploads = sources.uploader.upload(file)
        // Kind 5 with the same collector, path and number, so every upload state is emitted tagged
        // exactly like the failure cases above.
        val emitState = SuspendTaskContinuation(number, 5, null, collector, path)
        // collect() suspends until the uploader's flow completes, so this step ends only when the
        // upload does.
        uploads.onEach { state -> emitState.invoke(state) }.collect()
    }

    private suspend fun clearSession() {
        val sessionCleaner = second as SessionCleaner
        val tokenManager = sessionCleaner.tokenManager
        // Both tasks are started before either is awaited, and awaitAll returns only after both
        // have finished.
        val tasks = listOf(
            AsyncStarter.start { tokenManager.clearTokens() },
            AsyncStarter.start { sessionCleaner.cacheCleaner.clear() }
        )
        AsyncAwaiter.awaitAll(tasks)
    }

    private suspend fun uploadPhoto() {
        val viewModel = target as PelraTiaViewModel
        val path = first as String
        val sources = viewModel.photoRepository.uploadSources
        // The flow is cold: the upload starts only when it is collected, and kind 6 emits into
        // this flow's own collector.
        flow<UploadProgress> { SuspendTaskContinuation(number, 6, null, sources, path).invoke(this) }
            .collect { progress -> viewModel.onUploadProgress(progress, path, second as String) }
    }

    private suspend fun trackDepositPhotos() {
        val viewModel = second as PelraTiaViewModel
        // Tracking is skipped without a navigation context or a user journey.
        val context = viewModel.navigationContext().await() ?: return
        val journey = context.userJourney ?: return
        val tracker = viewModel.photoTracker
        // Only the first image's URL is tracked; with no images, null is passed.
        val url = viewModel.photoRepository.images().firstOrNull()?.url
        tracker.trackPhotos(journey, url)
    }
}
