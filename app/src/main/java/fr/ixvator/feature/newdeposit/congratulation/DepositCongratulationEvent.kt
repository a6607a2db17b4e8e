/*
 * One-shot navigation requests that the congratulation view model emits for its fragment to
 * forward to the host.
 */
package fr.ixvator.feature.newdeposit.congratulation

sealed class DepositCongratulationEvent {

    object NavigateToMyAdsEvent: DepositCongratulationEvent()
    object NavigateToNewDepositEvent: DepositCongratulationEvent()
    object ExitDepositEvent: DepositCongratulationEvent()

}
