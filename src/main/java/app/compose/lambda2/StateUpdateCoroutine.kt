/*
 * Runs one of five suspend actions for ProDashboardViewModel, picked by `$r`. The choices are a
 * settings refresh that may update the stored flag and the UI state, three one-shot events, or
 * collecting account updates.
 */
package app.compose.lambda2

import collectors.DashboardFlowCollector
import dashboardmodel.CloseScreenEvent
import dashboardmodel.ContentState
import dashboardmodel.DashboardHeader
import app.leads.list.EmptyState
import dashboardmodel.ErrorState
import dashboardmodel.OpenPrimaryLinkEvent
import dashboardmodel.OpenSecondaryLinkEvent
import fr.ixvator.core.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import sector.ProActivitySector
import settingsresult.SettingsFailure
import settingsresult.SettingsSuccess

class StateUpdateCoroutine(val `this$0`: ProDashboardViewModel, val `$r`: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (`$r`) {
            0 -> {
                // The refresh stops early for any user whose sector is not PROPERTY, so no
                // settings are fetched and the state is left unchanged.
                val user: User = `this$0`.getUserUseCase.invoke()
                if (user.proActivitySector != ProActivitySector.PROPERTY) {
                    return
                }
                val result = `this$0`.proSettingsHolder.instance.fetchSettings()
                if (result is SettingsSuccess) {
                    val enabled = result.value.isEnabled
                    // The flag is stored before the state update, so hasPropertyAccess, called
                    // inside the update lambda, runs after the new value is set. update may run
                    // its lambda more than once under contention.
                    `this$0`.settingsDelegate.setValue(ProDashboardViewModel.delegatedProperties[3], `this$0`, enabled)
                    // Content and error states get a header rebuilt with the hasPropertyAccess
                    // result, an EmptyState is rebuilt from it, and any other state passes through
                    // unchanged.
                    `this$0`.uiStateFlow.update { state ->
                        when (state) {
                            is ContentState -> ContentState.copyWith(
                                state,
                                DashboardHeader.copyWith(state.header, 0, 0, 0, ProDashboardViewModel.hasPropertyAccess(`this$0`), 31),
                                null,
                                null,
                                null,
                                30
                            )
                            is EmptyState -> EmptyState(ProDashboardViewModel.hasPropertyAccess(`this$0`))
                            is ErrorState -> ErrorState(
                                DashboardHeader.copyWith(state.header, 0, 0, 0, ProDashboardViewModel.hasPropertyAccess(`this$0`), 31)
                            )
                            else -> state
                        }
                    }
                } else if (result !is SettingsFailure) {
                    // A SettingsFailure is ignored, and any other result type throws
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                `this$0`.eventFlow.emit(OpenPrimaryLinkEvent(`this$0`.links.primaryLink))
            }
            2 -> {
                `this$0`.eventFlow.emit(OpenSecondaryLinkEvent(`this$0`.links.secondaryLink))
            }
            3 -> {
                `this$0`.eventFlow.emit(CloseScreenEvent)
            }
            else -> {
                // Suspends until the account update flow completes, passing each value to a
                // DashboardFlowCollector.
                `this$0`.accountUpdates.state.collect(DashboardFlowCollector(4, `this$0`))
            }
        }
    }
}
