/*
 * Builds a multi-contact screen from one TelmeRexViewModel.State: a Scaffold holds a top bar with
 * a close button, a footer tile with the contact action, a snackbar host and a body that lists
 * ads. The same state object is passed down to the title, the footer and the list. Every user
 * action goes back to the caller through the callbacks, so these composables hold no state of
 * their own beyond the animation transition in the body.
 */
package app.contact3

import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch5.ScaffoldHelper
import app.dispatch5.TileComposables
import app.ui.support.AwarenessTextCrossFade
import app.ui.theme.Spacings
import fr.ixvator.features.telmerex.TelmeRexViewModel

@Composable
fun MultiContactFooter(
    state: TelmeRexViewModel.State,
    onContactButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The footer content sits in a tile with uniform content padding from Spacings. The caller's
    // modifier goes to the tile, not to the inner content.
    TileComposables.renderTile(
        modifier = modifier,
        contentPadding = PaddingValues(Spacings.contentPadding),
        content = {
            MultiContactFooterContent(state = state, onContactButtonClick = onContactButtonClick)
        }
    )
}

@Composable
fun MultiContactContent(
    windowAdaptiveInfo: WindowAdaptiveInfo,
    state: TelmeRexViewModel.State,
    onAdCheckChange: (String, Boolean) -> Unit,
    onAdClick: (String) -> Unit,
    modifier: Modifier
) {
    // The transition follows the whole state, but the content key is the state's runtime class.
    // Two states of the same class therefore share a key, and only a change of class gives a new
    // one. Each rendered list gets the same modifier and callbacks.
    val transition = updateTransition(targetState = state, label = null)
    AwarenessTextCrossFade.Crossfade(
        transition,
        contentKey = { it::class },
        content = { targetState ->
            MultiContactAdList(
                state = targetState,
                windowAdaptiveInfo = windowAdaptiveInfo,
                onAdCheckChange = onAdCheckChange,
                onAdClick = onAdClick,
                modifier = modifier
            )
        }
    )
}

@Composable
fun MultiContactTopBar(
    state: TelmeRexViewModel.State,
    onCloseButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ScaffoldHelper.TopBar(
        title = { MultiContactTitle(state = state) },
        modifier = modifier,
        navigationIcon = { CloseButton(onClick = onCloseButtonClick) }
    )
}

@Composable
fun MultiContactScreen(
    snackbarHostState: SnackbarHostState,
    state: TelmeRexViewModel.State,
    onCloseButtonClick: () -> Unit,
    onContactButtonClick: () -> Unit,
    onAdCheckChange: (String, Boolean) -> Unit,
    onAdClick: (String) -> Unit,
    windowAdaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo()
) {
    // Scaffold turns the bar heights and the safe-drawing insets into paddings. Applying them to
    // the body keeps the list clear of both bars and of system areas.
    Scaffold(
        topBar = {
            MultiContactTopBar(
                state = state,
                onCloseButtonClick = onCloseButtonClick
            )
        },
        bottomBar = {
            MultiContactFooter(
                state = state,
                onContactButtonClick = onContactButtonClick
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        contentWindowInsets = WindowInsets.safeDrawing
    ) { paddings ->
        MultiContactContent(
            windowAdaptiveInfo = windowAdaptiveInfo,
            state = state,
            onAdCheckChange = onAdCheckChange,
            onAdClick = onAdClick,
            modifier = Modifier.padding(paddings)
        )
    }
}
