/*
 * Runs a multi-step wizard for reporting an ad. On creation it fetches the ad, then the report
 * reasons, and publishes the first screen. Each user choice builds a new AdReportWizardState from
 * the current one and pushes it onto a back stack; push, pop and editOption copy the stack top
 * into state, while messageAdded replaces state without touching the stack. One-shot navigation
 * and error events go out on separate SingleLiveEvent streams. At the overview step, next sends
 * the report with the last reason in the path and the typed message; tracking calls run only if
 * the ad loaded.
 */
package fr.ixvator.features.adreport.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.adreport.AdReportReasonOption
import fr.ixvator.features.adreport.AdReportUseCase
import fr.ixvator.features.adreport.tracking.AdReportTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * This class is used to handle the business logic of the report abuse wizard v2.
 */
@HiltViewModel
class AdReportWizardViewModel @Inject constructor(
    private val adReportUseCase: AdReportUseCase,
    private val getAdByIdUseCase: GetAdByIdUseCase,
    private val adReportTracker: AdReportTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private var ad: Ad? = null
    /**
     * requireNotNull throws if the saved state lacks this key, so the ViewModel cannot be built
     * without an ad id.
     */
    val adId: String = requireNotNull(savedStateHandle.get<String>("ad_id_extra_key"))

    /**
     * Assigned just before the first push, so next() only reads it once some state exists.
     */
    private lateinit var data: List<AdReportReasonOption>

    private val _event = SingleLiveEvent<AdReportWizardEvent>()
    val event: LiveData<AdReportWizardEvent> get() = _event

    private val _navigation = SingleLiveEvent<AdReportWizardNavigation>()
    val navigation: LiveData<AdReportWizardNavigation> get() = _navigation

    private val _state = MutableLiveData<AdReportWizardState>()
    val state: LiveData<AdReportWizardState> get() = _state

    /**
     * Wizard history; its last entry is the screen shown, and back() removes it.
     */
    private var stack: MutableList<AdReportWizardState> = mutableListOf()

    init {
        viewModelScope.launch {
            // The ad is loaded first so that the reasons tracking can use it
            loadAd()
            // loadAd swallows failures other than cancellation, so the reasons still load when the
            // ad is missing, with tracking then skipped.
            loadReasons()
        }
    }

    private suspend fun loadReasons() {
        adReportUseCase.reasons().doOnSuccess { reasons ->
            data = reasons
            val plainList = reasons.toPlainList()
            push(AdReportWizardState(options = plainList))
            ad?.let {
                adReportTracker.displayForm(it)
            }
        }.doOnFailure { error ->
            _navigation.value = AdReportWizardNavigation.LoadError
            val priority = Logger.Priority.ERROR
            Logger.instance.let { logger ->
                if (logger.isLoggable(priority)) {
                    logger.log(priority, tag(), "Get report abuse v2 reasons error")
                }
            }
            Logger.instance.let { logger ->
                if (logger.isLoggable(priority)) {
                    logger.log(priority, tag(), error.asLog())
                }
            }
            ad?.let {
                adReportTracker.displayFormError(it)
            }
        }
    }

    private suspend fun loadAd() {
        // runCatching also catches CancellationException; it is rethrown so cancelling
        // viewModelScope still stops the coroutine, while other errors just leave ad null.
        runCatching {
            getAdByIdUseCase.getAdById(adId).await()
        }.onFailure { errorResult ->
            when (errorResult) {
                is CancellationException -> {
                    throw errorResult
                }
            }
        }.onSuccess {
            ad = it
        }
    }

    private fun sendReport(
        reasonId: String,
        message: String,
    ) {
        viewModelScope.launch {
            adReportUseCase.report(adId, reasonId, message)
                .doOnSuccess {
                    _navigation.value = AdReportWizardNavigation.Success
                    ad?.let {
                        adReportTracker.displayFormSuccess(it)
                    }
                }.doOnFailure { error ->
                    _event.value = AdReportWizardEvent.SendError
                    val priority = Logger.Priority.ERROR
                    Logger.instance.let { logger ->
                        if (logger.isLoggable(priority)) {
                            logger.log(priority, tag(), "Send report abuse v2 error")
                        }
                    }
                    Logger.instance.let { logger ->
                        if (logger.isLoggable(priority)) {
                            logger.log(priority, tag(), error.asLog())
                        }
                    }
                    ad?.let {
                        adReportTracker.displayFormError(it)
                    }
                }
        }
    }

    fun optionSelected(option: AdReportOption) {
        val current = _state.value ?: return

        // Each step holds its entry state and, once an option is picked, one more state. With
        // stack [S0] on the first step, picking A pushes S1 with progress + 1; picking B then
        // finds two entries, replaces S1, and progress does not grow again.
        val opts = stack.filter { it.step == current.step }
        if (opts.size == 2) {
            stack.removeLast()
            push(
                current.copy(
                    selectedOption = option
                )
            )
        } else {
            push(
                current.copy(
                    true,
                    progress = current.progress + 1,
                    selectedOption = option,
                    isNextEnabled = true
                )
            )
        }
    }

    fun next() {
        val current = _state.value ?: return

        if (current.step == Step.Overview) {
            // The reason sent is the last option added to the path; if its id is null, nothing is
            // sent.
            current.path.last().id?.let { reasonId ->
                sendReport(reasonId, current.message)
            }
            return
        }

        // The selected option is matched by title among the top-level reasons, and its children
        // become the next step's options; no match gives an empty list.
        val option = data.find { option ->
            option.title == current.selectedOption?.title
        }
        val options = option?.children ?: emptyList()

        val nextStep = Step.nextOrNull(current.step) ?: current.step

        push(
            current.copy(
                progress = current.progress.takeIf { nextStep != Step.Overview } ?: (current.progress + 1),
                step = nextStep,
                options = options.toPlainList(),
                selectedOption = null,
                path = current.path.plus(listOfNotNull(current.selectedOption)),
                isNextEnabled = false
            )
        )
    }

    fun back() {
        pop()
    }

    fun editOption(option: AdReportOption) {
        // The first state whose selection equals the option is kept as the new top. With stack
        // [S0, S1, S2, S3] and A selected in S1, the index is 1, the cut is at 2, and [S0, S1]
        // remain.
        val state = stack.find { it.selectedOption == option }
        state?.let { item ->
            stack.indexOf(item)
                // Keep in the stack only the states up to the edited one
                .takeIf { it != -1 }
                ?.plus(1)
                ?.let {
                    stack = stack.subList(0, it)
                    _state.value = stack.last()
                }
        }
    }

    private fun push(state: AdReportWizardState) {
        stack.add(state)
        _state.value = stack.last()
    }

    private fun pop() {
        // On the first state, or before any state exists, there is nothing to go back to, so the
        // wizard closes.
        if (stack.size <= 1) {
            // Emits Finish, so back on the first screen closes the wizard.
            close()
            return
        }
        stack.removeLast()
        _state.value = stack.last()
    }

    fun openUrl(url: String) {
        _navigation.value = AdReportWizardNavigation.OpenUrl(url)
    }

    fun close() {
        _navigation.value = AdReportWizardNavigation.Finish
    }

    fun messageAdded(comment: String) {
        val current = _state.value ?: return
        val cleanComment = cleanComment(comment)

        // The state is replaced but not pushed, so the stack keeps its earlier top.
        _state.value = current.copy(
            true,
            progress = if (cleanComment.isEmpty()) {
                // With STEPS = 4, an empty comment shows progress 3 and disables next; any text
                // shows 4.
                STEPS - 1
            } else {
                STEPS
            },
            message = cleanComment,
            isNextEnabled = cleanComment.isNotEmpty()
        )
    }

    fun retrySend() {
        _event.value = AdReportWizardEvent.Idle
        // The state is still on the overview, so next() resends the report.
        next()
    }

    fun retryDismiss() {
        _event.value = AdReportWizardEvent.Idle
    }

    @VisibleForTesting
    fun cleanComment(comment: String): String {
        // Runs of two or more whitespace characters become one space, so "a \n  b" gives "a b";
        // single spaces and the ends are left as they are.
        return comment.replace("\\s{2,}".toRegex(), " ")
    }

    /**
     * Children are dropped; next() reaches them again through data.
     */
    private fun List<AdReportReasonOption>.toPlainList(): List<AdReportOption> {
        return map {
            AdReportOption(
                id = it.id,
                title = it.title,
                description = it.description
            )
        }
    }

    companion object {
        const val COMMENTS_MAX_SIZE = 300
        /**
         * The total progress count, used by messageAdded for the final step.
         */
        const val STEPS = 4
    }
}
