/*
 * Three suspend helpers act on an AccountPortalPartViewModel. One sends a public profile event
 * built from the current user, one sets the ShouldDisplaySwitchAccountTooltip preference to false,
 * and one posts an event only when the phone number check succeeds.
 */
package account.portal

import app.preferences.keys.ShouldDisplaySwitchAccountTooltip
import datastore.setPreference
import fr.ixvator.features.account.portal.part.viewmodel.AccountPortalPartViewModel

private suspend fun sendUserProfile(viewModel: AccountPortalPartViewModel) {
    val user = viewModel.getUserUseCase()
    val userId = user.id
    // A user without an id gets MeltaRexContent instead of a profile event.
    if (userId == null) {
        viewModel.sendChannel.send(MeltaRexContent)
    } else {
        viewModel.sendChannel.send(PublicProfile(userId = userId))
    }
}

private suspend fun showSwitchAccountTooltip(viewModel: AccountPortalPartViewModel) {
    setPreference(
        viewModel.switchAccountTooltipUseCase.preferencesRepository.dataStore,
        ShouldDisplaySwitchAccountTooltip.KEY,
        false,
    )
}

private suspend fun sendPhoneNumberEvent(viewModel: AccountPortalPartViewModel) {
    val checkResult = viewModel.phoneNumberFormatter.check()
    if (checkResult) {
        viewModel.eventChannel.post(Unit)
    }
}
