/*
 * Turns the congratulation screen's clicks into navigation events. Where a tracking tag applies,
 * it is sent for the current deposit before the event is emitted. The current deposit is read from
 * the use case on each call and is not stored here.
 */
package fr.ixvator.feature.newdeposit.congratulation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.feature.newdeposit.tracking.DepositCongratulationTracker

import javax.inject.Inject

class DepositCongratulationViewModel(
    private val depositUseCase: NewDepositUseCase,
    private val depositTracker: DepositCongratulationTracker
): ViewModel() {

    private val _congratulationEvent = SingleLiveEvent<DepositCongratulationEvent>()
    val congratulationEvent: SingleLiveEvent<DepositCongratulationEvent>
        get() = _congratulationEvent

    /**
     * Navigation only: this button sends no tag.
     */
    fun onSeeMyAdsClicked() {
        _congratulationEvent.value = DepositCongratulationEvent.NavigateToMyAdsEvent
    }

    fun onDepositNewAdClicked() {
        depositTracker.sendNewDepositTag(depositUseCase.getCurrentAdDeposit())
        _congratulationEvent.value = DepositCongratulationEvent.NavigateToNewDepositEvent
    }

    fun onExitDepositClicked() {
        depositTracker.sendBackToHomeTag(depositUseCase.getCurrentAdDeposit())
        _congratulationEvent.value = DepositCongratulationEvent.ExitDepositEvent
    }

    /**
     * The fragment calls this only on first display, so these two tags are not repeated when the
     * screen is recreated.
     */
    fun trackPageDisplayed() {
        depositTracker.sendCongratulationTag(depositUseCase.getCurrentAdDeposit())
        depositTracker.sendWeborama(depositUseCase.getCurrentAdDeposit())
    }

    class Factory @Inject constructor(
        private val depositUseCase: NewDepositUseCase,
        private val depositTracker: DepositCongratulationTracker
    ): ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds this view model with the injected dependencies.
            // The unchecked cast holds only when this class is the one requested.
            return DepositCongratulationViewModel(depositUseCase, depositTracker) as T
        }
    }

}
