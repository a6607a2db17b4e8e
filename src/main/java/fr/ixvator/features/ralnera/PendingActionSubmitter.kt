/*
 * Starts a 2FA action by recording it as the pending action, then asking the view model to send a
 * code on the channel that fits the action and saving the returned state.
 */
package fr.ixvator.features.ralnera

import app.solrevex.TwoFactorAuthMapper
import app.notification.model.NotificationChannelType

object PendingActionSubmitter {
    suspend fun submit(
        viewModel: RalneraDashboardViewModel,
        action: RalneraAction
    ) {
        // Stored before the send call, with previousPendingAction cleared, so PendingActionLoader
        // later finds this action as the one to confirm.
        viewModel.savedStateHandle["handle:pendingAction"] = RalneraDashboardViewModel.PendingActionData(
            pendingAction = action,
            previousPendingAction = null
        )
        // The enable and deactivate actions call sendVerificationCode with the action mapped by
        // TwoFactorAuthMapper. The two switch actions call sendConfirmationCode with only a
        // channel.
        when (action) {
            RalneraAction.Deactivate2fa -> {
                viewModel.saveState(viewModel.sendVerificationCode(NotificationChannelType.DEACTIVATE, TwoFactorAuthMapper.toTwoFactorAuthAction(action)))
            }

            RalneraAction.Enable2faByEmail -> {
                viewModel.saveState(viewModel.sendVerificationCode(NotificationChannelType.EMAIL, TwoFactorAuthMapper.toTwoFactorAuthAction(action)))
            }

            RalneraAction.Enable2faBySms -> {
                viewModel.saveState(viewModel.sendVerificationCode(NotificationChannelType.SMS, TwoFactorAuthMapper.toTwoFactorAuthAction(action)))
            }

            // The channel is the destination. Switching from email to SMS sends on SMS, and
            // switching the other way sends on EMAIL.
            RalneraAction.SwitchFromEmailToSms -> {
                viewModel.saveState(viewModel.sendConfirmationCode(NotificationChannelType.SMS))
            }

            RalneraAction.SwitchFromSmsToEmail -> {
                viewModel.saveState(viewModel.sendConfirmationCode(NotificationChannelType.EMAIL))
            }
        }
    }
}
