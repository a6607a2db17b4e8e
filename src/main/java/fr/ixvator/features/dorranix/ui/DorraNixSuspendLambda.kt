/*
 * Runs one of several view model tasks chosen by an integer id, so a single class can stand in for
 * each suspend block. Tasks 0 to 2 return a value, either a sector check result or a company name.
 * Tasks 3 onward act on the view model's state, event channel, tracker or stored preferences and
 * return Unit.
 */
package fr.ixvator.features.dorranix.ui

import app.calls.WellaDorState
import ui.events.Ratings
import events.ShowEvent
import fr.ixvator.core.account.PersonalDataPro
import preferences.put
import app.preferences.keys.ShouldDisplaySwitchAccountTooltip

class DorraNixSuspendLambda(
    private val taskId: Int,
    private val viewModel: DorraNixViewModel
) {

    // Runs the task selected by taskId.
    suspend operator fun invoke(): Any? {
        return when (taskId) {
            0 -> {
                viewModel.run {
                    sessionManager.isProActivitySector()
                }
            }

            1 -> {
                viewModel.proSectorChecker.check()
            }

            2 -> {
                viewModel.run {
                    // Yields the company name only for PersonalDataPro accounts; other account
                    // types and a null name both give an empty string.
                    getUserUseCase().account.personalData.run {
                        (this as? PersonalDataPro)?.companyName
                    }.orEmpty()
                }
            }

            3 -> {
                viewModel.run {

                // On success the alert count replaces addressState, with bubbles shown only when
                // it is positive: 3 shows them, 0 does not. On failure the state is left as it
                // was.
                alertManager.fetchOnboardingState().onSuccess {
                    addressState.value =
                        WellaDorState(
                            alert=it,
                            hasTrackingSucceed=true,
                             showBubbles = it > 0

                            )
                }
                }
                Unit
            }

            4 -> {
                viewModel.run {
                    // A null user id posts no rating event.
                    getUserUseCase().id?.let { ratingAccess ->
                        eventChannel.post(
                            Ratings(
                                eventType = ratingAccess
                            )
                        )
                    }
                }
                Unit
            }

            5 -> {
                viewModel.run {
                    eventTracker.quotaTracker.trackQuota()
                }
                Unit
            }

            6 -> {
                viewModel.run {
                    eventChannel.post(
                        ShowEvent
                    )
                    authentDataStore.put(
                        key = ShouldDisplaySwitchAccountTooltip,
                        value = false
                    )
                }
                Unit
            }

            else -> {
                // Clears the same key as task 6, but in the company event flow's store and without
                // posting ShowEvent.
                viewModel.run {
                    companyEventFlow.dataStore.put(
                        key = ShouldDisplaySwitchAccountTooltip,
                        value = false
                    )
                }
                Unit
            }
        }
    }
}
