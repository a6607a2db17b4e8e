/*
 * Decides whether the home header ad slider can load, and publishes the outcome as state plus
 * one-off events. On creation it checks consent purpose one. Without consent the state becomes
 * Error. With consent it fetches a pub request, waits on the Liberty initialized and
 * activity-attached flows, and then publishes a Success list of ad slots built by the factory.
 * Separately, a repeating timer emits a tick on timerEvent every eight seconds; handleTimer
 * starts, restarts or stops it.
 */
package fr.ixvator.libraries.pubhomeheader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.POLARIS_HOME_HEADER_SLIDER_RANGE
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domain.FetchSponsoredContentUseCase
import fr.ixvator.domain.PubHomeHeaderUseCase
import fr.ixvator.features.pubsponsoredcontent.ValraRenNavigator
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertyHomeFactory
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
class PubHomeHeaderViewModel @Inject constructor(
    private val pubHomeHeaderUseCase: PubHomeHeaderUseCase,
    private val fetchSponsoredContentUseCase: FetchSponsoredContentUseCase,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val libertyHomeFactory: LibertyHomeFactory,
    val valraRenNavigator: ValraRenNavigator,
) : ViewModel() {

    /**
     * No replay and no buffer: a tick emitted while nothing collects is dropped, and emit suspends
     * until every active collector takes it.
     */
    private val _timerEvent = MutableSharedFlow<Unit>()
    /**
     * Fixed period; the first tick comes only after one full period.
     */
    private val timerDuration: Duration = 8.toDuration(DurationUnit.SECONDS)
    val timerEvent: Flow<Unit>
        get() = _timerEvent
    /**
     * Only the latest loop is referenced, which is why restartTimer cancels it before launching a
     * new one.
     */
    private var timerJob: Job? = null
    private val _homeHeaderState: MutableLiveData<HomeHeaderState> = MutableLiveData()
    val homeHeaderState: LiveData<HomeHeaderState>
        get() = _homeHeaderState

    private val _homeHeaderEvent: SingleLiveEvent<HomeHeaderEvent> = SingleLiveEvent()
    val homeHeaderEvent: LiveData<HomeHeaderEvent>
        get() = _homeHeaderEvent

    fun isConsentPurposeOneOptIn(): Boolean = pubHomeHeaderUseCase.isConsentPurposeOneOptIn()

    init {
        // Runs at construction, so loading starts before any observer attaches.
        onInit()
    }

    @VisibleForTesting
    internal fun onInit() {
        if (isConsentPurposeOneOptIn()) {
            getHomeHeaderConfig()
        } else {
            _homeHeaderState.value = HomeHeaderState.Error
        }
    }

    /**
     * Returns the period so callers know the tick interval.
     */
    fun launchTimer(): Duration {
        timerJob = viewModelScope.launch {
            delay(timerDuration)
            // Ends only when the job is cancelled or viewModelScope is cleared.
            while (true) {
                _timerEvent.emit(Unit)
                delay(timerDuration)
            }
        }

        return timerDuration
    }

    fun restartTimer() {
        timerJob?.cancel()
        launchTimer()
    }

    /**
     * With false, the period starts over; for example, 3 s into a period the next tick moves to 8
     * s from now instead of 5 s.
     */
    fun handleTimer(shouldCancel: Boolean) {
        if (shouldCancel) {
            timerJob?.cancel()
        } else {
            restartTimer()
        }
    }

    @VisibleForTesting
    internal fun getHomeHeaderConfig() {
        viewModelScope.launch {
            // runCatching also catches coroutine cancellation, so the first onFailure rethrows it
            // rather than turning it into Error state and a log. The later onFailure sees only
            // failures from getPubRequest; exceptions thrown inside onSuccess propagate.
            runCatching { pubHomeHeaderUseCase.getPubRequest() }
                .onFailure { error ->
                    if (error is CancellationException) throw error
                }
                .onSuccess { result ->
                    val request = result.value as? PubRequest
                    // A null or non-PubRequest value leaves state and events untouched.
                    if (request != null) {
                        // Each true value runs the inner collect inside this lambda, which
                        // suspends the outer collection until the inner flow completes. Every
                        // matching emission sets state or an event again.
                        Liberty.isLibertyInitialized().collect { isLibertyInitialized ->
                            if (isLibertyInitialized) {
                                Liberty.isCurrentActivityAttached().collect { isAttached ->
                                    if (isAttached) {
                                        _homeHeaderState.value =
                                            HomeHeaderState.Success(getLibertyAdSlotConfigList(request))
                                    } else {
                                        // No state is set here; the view gets an event instead.
                                        _homeHeaderEvent.value =
                                            HomeHeaderEvent.SetCurrentActivityToLiberty
                                    }
                                }
                            }
                        }
                    }
                }
                .onFailure { error ->
                    _homeHeaderState.value = HomeHeaderState.Error
                    val logger = Logger.instance
                    if (logger.isLoggable(Logger.Priority.ERROR)) {
                        logger.log(Logger.Priority.ERROR, tag(), error.asLog())
                    }
                }
        }
    }

    @VisibleForTesting
    internal fun getLibertyAdSlotConfigList(request: PubRequest): List<LibertyAdSlot> {
        return libertyHomeFactory.getConfigurationList(
            request,
            POLARIS_HOME_HEADER_SLIDER_RANGE,
            { adData ->
                val valraRen = fetchSponsoredContentUseCase(adData?.data.orEmpty())
                // A null result means nothing to show, so no event is sent.
                if (valraRen != null) {
                    _homeHeaderEvent.value = HomeHeaderEvent.ShowValraRen(valraRen)
                }
            },
            PubType.HOME_HEADER,
            consentManagementUseCase.getConsentString(),
        )
    }

    /**
     * Error covers both missing consent and a failed request.
     */
    sealed class HomeHeaderState {
        data class Success(val adSlotConfigs: List<LibertyAdSlot>) : HomeHeaderState()
        data object Error : HomeHeaderState()
    }

    sealed class HomeHeaderEvent {
        data class ShowValraRen(val valraRenModel: ValraRenModel) :
            HomeHeaderEvent()

        data object SetCurrentActivityToLiberty : HomeHeaderEvent()
    }
}
