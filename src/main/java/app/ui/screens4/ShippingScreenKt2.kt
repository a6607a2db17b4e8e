/*
 * Compose UI for an edit-summary flow built on shared card and scaffold components. ShippingScreen
 * and ShippingContent wrap item and header content in a full-width card with the theme's card
 * background. SubmitShippingForm shows a loading state until its state arrives. It then sets up
 * app bar state, a snackbar host and scroll behavior, and hands them with the state and callbacks
 * to the top bar and content.
 */
package app.ui.screens4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import appbar.AppBarScrollBehaviors
import appbar.rememberAppBarState
import app.qualerex.EditSummaryHeaderState
import app.qualerex.EditSummaryItemState
import qualerex.EditSummaryNavigationEvent
import app.qualerex.EditSummaryScreenState
import design.CardWithDefaultPadding
import design.defaultPalette
import loading.LoadingState
import resources.stringResource
import scaffold.AdOptionsScaffold
import app.snackbar.SnackbarHostState
import ui.theme.ThemeColorsLocal

@Composable
fun ShippingScreen(
    item: EditSummaryItemState,
    modifier: Modifier = Modifier,
    onNavigate: (EditSummaryNavigationEvent) -> Unit
) {
    // The whole card is clickable, so a tap anywhere emits item.navigationEvent, and the inner
    // content receives onNavigate as well.
    CardWithDefaultPadding(
        modifier.fillMaxWidth().clickable(onClick = { onNavigate(item.navigationEvent) }),
        null,
        defaultPalette(ThemeColorsLocal.current.cardBackground)
    ) {
        EditSummaryItemContent(item, onNavigate)
    }
}

@Composable
fun ShippingContent(state: EditSummaryHeaderState, modifier: Modifier = Modifier) {
    CardWithDefaultPadding(
        modifier.fillMaxWidth(),
        null,
        defaultPalette(ThemeColorsLocal.current.cardBackground)
    ) {
        EditSummaryHeaderContent(state)
    }
}

@Composable
fun SubmitShippingForm(
    state: EditSummaryScreenState?,
    onNavigationEvent: (EditSummaryNavigationEvent) -> Unit,
    modifier: Modifier = Modifier,
    onSubmitButtonClicked: () -> Unit
) {
    // A null state means the loading view is shown, and the app bar state and snackbar host below
    // are remembered only once a state is present.
    if (state == null) {
        LoadingState()
        return
    }

    val appBarState = rememberAppBarState()
    // remember keeps one host across recompositions, so the snackbar queued by the effect is shown
    // by the same host passed to the scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    // Built from appBarState and passed only to the top bar.
    val scrollBehavior = AppBarScrollBehaviors.create(appBarState)
    // summaryNumber is used as a string resource id, resolved into the message below.
    val messageRes = state.summaryNumber
    if (messageRes != null) {
        val message = stringResource(messageRes)
        // Shows the message once for each distinct text
        LaunchedEffect(message) {
            snackbarHostState.showSnackbar(message)
        }
    }
    AdOptionsScaffold(
        topBar = { EditSummaryTopBar(state, onNavigationEvent, scrollBehavior) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { padding -> EditSummaryContent(padding, state, onNavigationEvent, onSubmitButtonClicked) }
    )
}
