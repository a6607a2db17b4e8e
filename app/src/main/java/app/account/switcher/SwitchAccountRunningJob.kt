/*
 * Keeps a card's visibility in step with the switch-account state. The target visibility follows
 * whether a card state is present. A separate flag takes the transition's settled visibility, but
 * only once the transition stops running.
 */
package app.account.switcher

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
private fun SwitchAccountRunningJob(
    visibleState: MutableTransitionState<Boolean>,
    switchAccountState: DashboardPartModel.Profile.SwitchAccountState,
    transition: Transition<Boolean>,
    isCardVisible: MutableState<Boolean>,
) {
    // Each new state cancels the previous collection. For example, a null card state sets the
    // target to false, and the flag becomes false when the transition finishes.
    LaunchedEffect(switchAccountState) {
        visibleState.targetState = switchAccountState.switchAccountCardState != null
        // Because of distinctUntilChanged, the collector only runs when isRunning flips, not on
        // every read.
        snapshotFlow(transition::isRunning)
            .distinctUntilChanged()
            .collect { isRunning ->
                // Keeps the settled visibility once the animation is over
                if (!isRunning) {
                    isCardVisible.value = transition.currentState
                }
            }
    }
}
