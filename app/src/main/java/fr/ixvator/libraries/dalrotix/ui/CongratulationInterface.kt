/*
 * Callbacks for a congratulation screen's three buttons, plus the journey-exit callback.
 */
package fr.ixvator.libraries.dalrotix.ui

interface CongratulationInterface : UserJourneyExitInterface {
    fun onNewDepositClicked()
    fun onMyAdsClicked()
    fun onBackToHomeClicked()
}
