/*
 * Draws the account switcher card inside a clickable surface and controls when its tooltip
 * appears. The card composable places the tooltip-wrapped anchor and the card content in one
 * surface, both fed the same state and callbacks. The transition composable keeps two remembered
 * values across recompositions, the visibility transition state and a local showTooltip flag. A
 * new card state sets the target, waits for the animation to settle, then copies the target into
 * showTooltip. The tooltip shows only when that flag and the model's shouldDisplayTooltip are both
 * true.
 */
package app.account.switcher

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import kotlinx.coroutines.flow.first

/**
 * Surface clicks call onClickTooltip; onClick only goes to the children. elevation is passed to
 * the content, while the surface uses a fixed 6.
 */
@Composable
fun showSwitchAccountCard(
    name: String,
    switchAccountState: DashboardPartModel.Profile.SwitchAccountState,
    modifier: Modifier,
    showFooterDivider: String?,
    elevation: Float,
    id: Int,
    onClickTooltip: () -> Unit,
    onClick: () -> Unit,
    onTooltipDisplayed: (Boolean) -> Unit,
) {
    // The card always fills the width; the given modifier is not applied.
    ClickableSurface(
        onClick = onClickTooltip,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .semantics { isTraversalGroup = true },
        color = MaterialTheme.colors.surface,
        elevation = 6
    ) {
        showSwitchAccountCardTransition(
            switchAccountState = switchAccountState,
            onTooltipDisplayed = onTooltipDisplayed,
            onClick = onClick
        )

        SwitchAccountContent(
            switchAccountState = switchAccountState,
            onTooltipDisplayed = onTooltipDisplayed,
            onClick = onClick,
            name = name,
            id = id,
            onClickTooltip = onClickTooltip,
            showFooterDivider = showFooterDivider,
            elevation = elevation
        )
    }
}

/**
 * The opt-in is needed for the experimental Material3 tooltip state API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSwitchAccountCardTransition(
    switchAccountState: DashboardPartModel.Profile.SwitchAccountState,
    onTooltipDisplayed: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    // Starts false even when a card is already present, so the tooltip waits for the first settle
    // check in the effect below.
    var showTooltip by remember { mutableStateOf(false) }
    // The initial state equals whether a card exists, so a card present at first composition
    // starts visible with no enter animation.
    val transitionState = remember { MutableTransitionState(switchAccountState.switchAccountCardState != null) }

    val transition = updateTransition(transitionState, label = "cardTransitionState")
    // This value keys the first effect below: each new card state restarts it, and a change from a
    // card to null sets the target to false.
    val cardState: SwitchAccountCardState? = switchAccountState.switchAccountCardState
    val isTooltipStateTriggered = switchAccountState.shouldDisplayTooltip

    // Animates the card in or out, then allows the tooltip once the transition has settled.
    LaunchedEffect(cardState) {
        // The target is true for any non-null card state and false for null.
        transitionState.targetState = switchAccountState.switchAccountCardState != null
        // Suspends until the transition catches up: going from null to a card moves the target
        // from false to true, and this returns once the enter animation has reached true.
        snapshotFlow { transition.currentState == transition.targetState }.first { it }
        // Copies the settled target, so the tooltip is allowed after a card appears and withdrawn
        // after it leaves; a new key mid-animation cancels the effect before this line.
        showTooltip = transitionState.targetState
    }

    // The anchor is only rebuilt when the card state changes.
    val cardContent: @Composable () -> Unit = remember(switchAccountState.switchAccountCardState) {
        @Composable {
            SwitchAccountCardAnchor(
                transitionState = transitionState,
                switchAccountState = switchAccountState,
                onTooltipDisplayed = onTooltipDisplayed
            )
        }
    }

    // Both must hold: shouldDisplayTooltip true while the card is still animating in keeps this
    // false until showTooltip turns true.
    val isTooltipDisplayed = showTooltip && isTooltipStateTriggered
    // initialIsVisible only applies when the state is first remembered; later changes reach it
    // through the effect below. isPersistent stops the tooltip from hiding on its own after a
    // timeout.
    val tooltipState = rememberTooltipState(initialIsVisible = isTooltipDisplayed, isPersistent = true)

    // Keyed on the gated flag, so show or dismiss runs once per change of isTooltipDisplayed rather
    // than on every recomposition.
    LaunchedEffect(isTooltipDisplayed) {
        if (isTooltipDisplayed) tooltipState.show() else tooltipState.dismiss()
    }

    SwitchAccountCardTooltip(
        tooltipState = tooltipState,
        onClick = onClick,
        content = cardContent
    )
}
