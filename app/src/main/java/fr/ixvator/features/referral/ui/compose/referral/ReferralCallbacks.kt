/*
 * Receives button presses as ButtonAction values, with back navigation reported separately.
 */
package fr.ixvator.features.referral.ui.compose.referral

interface ReferralCallbacks {
    fun onButtonPressed(buttonAction: ButtonAction)
    fun onBackPressed()
}
