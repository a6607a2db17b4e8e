/*
 * Keeps the calendar CTA state and one-off events for a single ad. The state is computed when the
 * view model is built and again whenever updateCtaState is called. Confirm clicks emit a
 * redirection event. Enable-bookable clicks call the use case, switch a loading flag on, then
 * either move to NeverConfirmed or restore the previous state and emit a failure event. Events go
 * through a SharedFlow created without replay, so only collectors active at emission time receive
 * them.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.gardalio.ModifyMeldeVikBookableStatusUseCase
import fr.ixvator.usecases.user.GetUserUseCase

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Handles Ad View CTA section about calendar availabilities confirmation.
 */
class AdViewCalendarAvailabilitiesConfirmationCtaViewModel @Inject constructor(
    private val ad: Ad,
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
    private val getUserUseCase: GetUserUseCase,
    private val modifyMeldeVikBookableStatusUseCase: ModifyMeldeVikBookableStatusUseCase,
) : ViewModel() {

    /**
     * Starts as WithoutCta; the init block replaces it before any collector can read the state.
     */
    private val _state = MutableStateFlow<CalendarCtaState>(CalendarCtaState.WithoutCta)
    val state: StateFlow<CalendarCtaState>
        get() = _state.asStateFlow()

    private val _event = MutableSharedFlow<CalendarCtaEvent>()
    val event: SharedFlow<CalendarCtaEvent>
        get() = _event.asSharedFlow()

    init {
        updateCtaState()
    }

    fun updateCtaState() {
        // If holidays booking is disabled for the brand, the CTA stays hidden whatever the ad
        // contains.
        _state.value = if (brandConfigurationDefaults.isHolidaysBookingEnabled) {
            // Uses today's date and the current user's id, so calling this again later can produce
            // a different state for the same ad.
            ad.toCalendarAvailabilitiesConfirmationCtaState(LocalDate.now(), getUserUseCase.invoke().id)
        } else {
            CalendarCtaState.WithoutCta
        }
    }

    fun onConfirmAvailabilitiesButtonClick() {
        // An ad without an id makes the click do nothing.
        ad.id?.let { adId ->
            viewModelScope.launch { _event.emit(CalendarCtaEvent.MeldeVikRedirection(adId)) }
        }
    }

    fun onEnableBookableButtonClick() {
        val adId = ad.id ?: return
        // The click only acts when the current state is NotBookable; in any other state it is
        // ignored.
        val stateValue = state.value
        (stateValue as? CalendarCtaState.WithCta.NotBookable)?.let { notBookableState ->
            viewModelScope.launch {
                // Sets the loading flag so the block shows progress while the use case runs.
                _state.value = notBookableState.copy(isEnableBookableInProgress = true)

                when (modifyMeldeVikBookableStatusUseCase.enableBookable(adId)) {
                    is ResultOf.Failure -> {
                        // Copies from the state captured before the call, which puts the CTA back
                        // to NotBookable with loading off.
                        _state.value = notBookableState.copy(isEnableBookableInProgress = false)
                        _event.emit(CalendarCtaEvent.EnableAdBookableFailure)
                    }

                    is ResultOf.Success -> {
                        // Sets NeverConfirmed directly after success instead of recomputing the
                        // state through updateCtaState.
                        _state.value = CalendarCtaState.WithCta.NeverConfirmed
                        _event.emit(CalendarCtaEvent.EnableAdBookableSuccess(adId))
                    }
                }
            }
        }
    }
}
