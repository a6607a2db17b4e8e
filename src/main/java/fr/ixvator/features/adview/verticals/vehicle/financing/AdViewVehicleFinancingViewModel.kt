/*
 * Backs a vehicle financing screen on an ad view. The UI passes in the typed price and the chosen
 * duration, calls updateMaxValue to re-derive the duration limits, and reacts to navigationEvent.
 * The duration maximum, the duration and the step live in the SavedStateHandle and are exposed as
 * StateFlows, while the price stays in a plain field. onSimulateButtonClicked either asks
 * GetUrlFundingC2CUseCase for a URL inside viewModelScope or builds a ShowCetelemUri event
 * locally, depending on a remote config flag. Limits based on price apply only while the
 * AdviewVehicleMaxDurationMonth flag is enabled.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.ixvator.config.entity.ClassifiedAutoRemoteConfigs
import fr.ixvator.core.ad.Ad
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.domains.synozo.models.FundingC2CData
import fr.ixvator.domains.synozo.useCase.GetUrlFundingC2CUseCase
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.libraries.standardlibraryextensions.toCalendar
import fr.ixvator.usecases.user.GetUserUseCase

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import androidx.annotation.VisibleForTesting

@OpenForTesting
internal open class AdViewVehicleFinancingViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getUrlFundingC2CUseCase: GetUrlFundingC2CUseCase,
    private val tracker: AdViewTracker,
    @MarketPlaceBrandName private val marketPlaceBrand: String,
    private val savedStateHandle: SavedStateHandle,
    private val ad: Ad
) : ViewModel() {

    /**
     * Guards onDisplayed so the page-load event is sent once per ViewModel instance. It is not
     * kept in the saved state.
     */
    private var isTracked = false

    companion object {
        const val DURATION_MAX_KEY = "handle_duration_max_key"
        const val DURATION_IN_MONTH_KEY = "handle_duration_in_month_key"
        const val STEP_KEY = "handle_step_key"
        const val OLD_VEHICLE_CODEMATERIAL = 501
        const val NEW_VEHICLE_CODEMATERIAL = 502
        const val DEFAULT_DURATION_IN_MONTHS = 24
        const val MIN_PRICE_SLIDE_LENGTH = 3000

        @VisibleForTesting
        const val MIN_STEP = 4

        @VisibleForTesting
        const val MAX_STEP = 12

        @VisibleForTesting
        const val DURATION_MIN_PRICE_LENGTH = 36f

        @VisibleForTesting
        const val DURATION_MAX_PRICE_LENGTH = 84f // 7 years

        const val MINIMUM_AMOUNT_PRE_FILLED = 10_000
    }

    private val user
        get() = getUserUseCase()

    fun userIsPro() = user.isPro()

    /**
     * Counts as new when the ad's year is less than two before the current calendar year. A
     * missing or non-numeric year parses to 10_000, which gives a negative difference, so such ads
     * count as new.
     */
    val isNewVehicle
        get() = Date().toCalendar().get(Calendar.YEAR) -
            (ad.parameters.vehicleYear.orEmpty()).toMinimumAmountPreFilled() < 2

    @VisibleForTesting
    internal fun codeMaterial() = if (isNewVehicle) NEW_VEHICLE_CODEMATERIAL else OLD_VEHICLE_CODEMATERIAL

    /**
     * Raw price text as typed. Empty means no amount was entered, and callers then send 10_000
     * instead.
     */
    @VisibleForTesting
    private var currentPrice_ = ""
    internal val currentPrice get() = currentPrice_
    val currentDuration get() = currentDuration_
    private val navigationEvent_: MutableStateFlow<NavigationEvent> =
        MutableStateFlow(NavigationEvent.None)
    /**
     * Mirror of the saved duration, written together with the handle in onDurationChanged. It
     * starts at 24 and is not read back from the handle.
     */
    @VisibleForTesting
    private var currentDuration_ = DEFAULT_DURATION_IN_MONTHS
    val navigationEvent: StateFlow<NavigationEvent> get() = navigationEvent_
    /**
     * getStateFlow returns a flow bound to the key, seeded with the default when the key is
     * absent. Writes through savedStateHandle[key] update it.
     */
    val durationMaxValue: StateFlow<Float>
        get() = savedStateHandle.getStateFlow(
            DURATION_MAX_KEY,
            DURATION_MAX_PRICE_LENGTH
        )
    val durationInMonths: StateFlow<Int>
        get() = savedStateHandle.getStateFlow(
            DURATION_IN_MONTH_KEY,
            DEFAULT_DURATION_IN_MONTHS
        )
    val step: StateFlow<Int>
        get() = savedStateHandle.getStateFlow(
            STEP_KEY,
            MAX_STEP
        )

    fun onPriceChanged(price: String) {
        currentPrice_ = price
    }

    fun onDurationChanged(duration: Int) {
        // Both stores must be written: the flows read the handle, while onSimulateButtonClicked
        // reads currentDuration.
        savedStateHandle[DURATION_IN_MONTH_KEY] = duration
        currentDuration_ = duration
    }

    fun onDisplayed() {
        if (isTracked.not()) {
            tracker.adViewFinancingPageLoadTracking(ad = ad)
            isTracked = true
        }
    }

    fun onSimulateButtonClicked() {
        // isDefaultAmount is true when no price was typed, which is the case where 10_000 is sent
        // as the amount.
        tracker.adViewFinancingPageFundingClickTracking(
            ad = ad,
            isDefaultAmount = currentPrice.isEmpty()
        )
        if (ClassifiedAutoRemoteConfigs.RedirectionVehicleFundingC2C.isEnabled()) {
            // Loading is emitted before the coroutine starts, so it stays visible until the use
            // case returns.
            navigationEvent_.value = NavigationEvent.Loading
            viewModelScope.launch {
                val result = getUrlFundingC2CUseCase(
                    FundingC2CData(
                        making = ad.brand.let {
                            if (it.isNullOrEmpty()) {
                                marketPlaceBrand
                            } else {
                                ad.brand ?: marketPlaceBrand
                            }
                        },
                        amount = currentPrice.toMinimumAmountPreFilled(),
                        duration = currentDuration,
                        productYear = ad.parameters.vehicleYear?.toIntOrNull() ?: NEW_VEHICLE_CODEMATERIAL
                    )
                )
                if (result is ResultOf.Success) {
                    navigationEvent_.value = NavigationEvent.Success(result.value)
                } else if (result is ResultOf.Failure) {
                    navigationEvent_.value = NavigationEvent.Error
                }
            }
        } else {
            navigationEvent_.value = NavigationEvent.ShowCetelemUri(
                code = codeMaterial(),
                price = currentPrice.toMinimumAmountPreFilled(),
                duration = currentDuration
            )
        }
    }

    /**
     * Order matters: the last branch of updateDurationValue reads durationMaxValue, so the maximum
     * must be written first.
     */
    fun updateMaxValue() {
        updateMaxDurationValue()
        updateDurationValue()
        updateStepValue()
    }

    /**
     * Any text that is not a whole number, such as "2500.5" or blank input, becomes 10_000.
     */
    private fun String.toMinimumAmountPreFilled() = this.toIntOrNull() ?: MINIMUM_AMOUNT_PRE_FILLED

    @VisibleForTesting
    internal fun updateMaxDurationValue() {
        // With the flag on and price "2500", the maximum becomes 36. In every other case it is 84.
        savedStateHandle[DURATION_MAX_KEY] = when {
            isPriceLowerThanMinPriceLength() -> DURATION_MIN_PRICE_LENGTH
            else -> DURATION_MAX_PRICE_LENGTH
        }
    }

    fun updateDurationValue() {
        // Only the first matching branch runs. Price "2500" with duration 84 drops to 36. Price
        // "5000" with duration 36 jumps to 84. Price "2500" with duration 48 falls to the last
        // branch, where 48 > 36 clamps it to 36.
        when {
            isPriceLowerThanMinPriceLength() &&
                durationInMonths.value.toFloat() == DURATION_MAX_PRICE_LENGTH -> {
                onDurationChanged(DURATION_MIN_PRICE_LENGTH.toInt())
            }
            isPriceGreaterThanMinPriceLength() &&
                durationInMonths.value.toFloat() == DURATION_MIN_PRICE_LENGTH -> {
                onDurationChanged(DURATION_MAX_PRICE_LENGTH.toInt())
            }
            currentPrice_.isNotEmpty() && durationInMonths.value.toFloat() > durationMaxValue.value -> {
                onDurationChanged(durationMaxValue.value.toInt())
            }
        }
    }

    @VisibleForTesting
    internal fun updateStepValue() {
        // Follows the same threshold as the maximum: 4 for a price at or below 3000 with the flag
        // on, otherwise 12.
        savedStateHandle[STEP_KEY] = when {
            isPriceLowerThanMinPriceLength() -> MIN_STEP
            else -> MAX_STEP
        }
    }

    /**
     * A price of exactly 3000 counts as lower. Non-empty text that is not numeric makes toFloat
     * throw NumberFormatException.
     */
    fun isPriceLowerThanMinPriceLength() =
        ClassifiedAutoRemoteConfigs.AdviewVehicleMaxDurationMonth.isEnabled() &&
            currentPrice_.isNotEmpty() &&
            currentPrice_.toFloat() <= MIN_PRICE_SLIDE_LENGTH

    fun isPriceGreaterThanMinPriceLength() =
        ClassifiedAutoRemoteConfigs.AdviewVehicleMaxDurationMonth.isEnabled() &&
            currentPrice_.isNotEmpty() &&
            currentPrice_.toFloat() > MIN_PRICE_SLIDE_LENGTH

    /**
     * Success and ShowCetelemUri are plain classes, so each new instance is unequal to the
     * previous one. The StateFlow therefore re-emits them even when their contents repeat.
     */
    sealed class NavigationEvent {
        data object None : NavigationEvent()
        data object Error : NavigationEvent()
        data object Loading : NavigationEvent()
        class Success(val url: String) : NavigationEvent()
        class ShowCetelemUri(
            val code: Int,
            val price: Int,
            val duration: Int
        ) : NavigationEvent()
    }
}
