/*
 * Resumes the 2FA action saved under handle:pendingAction in the view model's SavedStateHandle. It
 * runs the matching confirmation call and stores the resulting state through saveState.
 */
package fr.ixvator.features.ralnera

object PendingActionLoader {
    suspend fun load(
        viewModel: RalneraDashboardViewModel,
        userEmail: String,
        userPhoneNumber: String
    ) {
        // A missing entry becomes an all-null PendingActionData, so requireNotNull below throws
        // IllegalArgumentException. PendingActionSubmitter.submit must store the entry first.
        val data = (viewModel.savedStateHandle.get<RalneraDashboardViewModel.PendingActionData>("handle:pendingAction")
            ?: RalneraDashboardViewModel.PendingActionData(pendingAction = null, previousPendingAction = null))
        val action = requireNotNull(data.pendingAction)
        val value = data.previousPendingAction
        // Ordinal 3 goes through the dedicated switch-to-SMS flow, every other action is confirmed directly
        when (action.ordinal) {
            3 -> {
                viewModel.saveState(
                    viewModel.switchToSms(
                        userEmail,
                        userPhoneNumber
                    )
                )
            }

            else -> {
                // previousPendingAction wins when present. With it set, confirmEnable2fa receives
                // it instead of action; with it null, confirmEnable2fa receives action itself.
                viewModel.saveState(
                    viewModel.confirmEnable2fa(
                        userEmail,
                        userPhoneNumber,
                        pendingAction = value ?: action
                    )
                )
            }
        }
    }
}
