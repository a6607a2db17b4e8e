/*
 * Turns the current MiTrust navigation event into back navigation. On success or failure it writes
 * a StepCompletion under saved_state:step_status into the previous back-stack entry's saved state,
 * then pops back to launchKyc and keeps that destination; None does nothing. handle() acts on
 * whatever value the MutableState holds when it is called.
 */
package app.dralatra

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.status2.ResultStatus
import fr.ixvator.features.dralatra.model.StepCompletion
import fr.ixvator.features.dralatra.ui.premium.mitrust.DralaTraMiTrustViewModel

class MiTrustNavigationHandler(
    private val host: NavController,
    private val navigationEvents: MutableState<DralaTraMiTrustViewModel.NavigationEvent>,
) {
    fun handle() {
        when (val event = navigationEvents.value) {
            is DralaTraMiTrustViewModel.NavigationEvent.CurrentStepSucceed -> {
                host.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("saved_state:step_status", StepCompletion.Success)

                host.popBackStack("launchKyc", false)
            }

            is DralaTraMiTrustViewModel.NavigationEvent.CurrentStepFailed -> {
                host.previousBackStackEntry
                    ?.savedStateHandle
                    ?.let { savedStateHandle ->
                        val originalErrorCode = event.error
                        // An error code that matches no ResultStatus value gives Failure(null).
                        // Without a previous entry nothing is written, but the pop still happens.
                        val resultError =
                            ResultStatus.entries.firstOrNull { status -> status.value == originalErrorCode }
                        savedStateHandle["saved_state:step_status"] = StepCompletion.Failure(resultError)
                    }

                host.popBackStack("launchKyc", false)
            }

            DralaTraMiTrustViewModel.NavigationEvent.None -> Unit
        }
    }
}
