/*
 * Builds a scaffolded top bar whose scroll state comes from AdFormCoordinator.rememberState().
 * CloseTopBar attaches that state's secondary connection for nested scrolling and places
 * BackTopBar in the scaffold's title slot. Both functions use ContentLambda indices for their
 * navigation buttons: 0 gives a full-width action button and 1 gives a NavigationButton. The three
 * top-level lambda values are created once and reused by every call.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.ads3.AdFormCoordinator
import app.ads3.DashboardSearchMapperState
import app.ui.topbar.TopBar
import app.ui.scaffold.AdOptionsScaffold
import app.ui.slots.SlotContent
import app.ui.titles.TitleContent

@Composable
fun CloseTopBar(
    onClose: () -> Unit,
    modifier: Modifier,
) {
    val state: DashboardSearchMapperState = AdFormCoordinator.rememberState()
    // The caller's modifier goes to the scaffold only; BackTopBar receives a fresh Modifier plus
    // the same remembered state.
    AdOptionsScaffold(
        modifier = modifier.nestedScroll(state.secondary),
        title = { BackTopBar(onClose, state, Modifier) },
        navigationIcon = { ContentLambda(0, onClose).Content() },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = actionSlot,
    )
}

@Composable
fun BackTopBar(
    onBackClick: () -> Unit,
    state: DashboardSearchMapperState, modifier: Modifier,
){
    // The value named navigationSlot is passed as the action slot, and the title comes from the
    // shared titleSlot.
    TopBar(title = titleSlot, modifier, navigationSlot = { ContentLambda(1, onBackClick).Content() },
        actionSlot = navigationSlot, state = state)
}

val titleSlot = composableLambdaInstance(1368479937, false, TitleContent(21))

val navigationSlot = composableLambdaInstance(62389036, false, SlotContent(2))

val actionSlot = composableLambdaInstance(1905661497, false, SlotContent(1))
