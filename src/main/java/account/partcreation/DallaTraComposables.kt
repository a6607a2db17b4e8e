/*
 * Builds the Compose pieces of one screen. The top bar shows a back arrow only when asked to and
 * always shows a close icon. A column stacks that bar above a nav host that fades in and out with
 * the state. Two effects collect event flows: ObserveEffects passes each view model event to its
 * handle method with the navigation and dialog callbacks, and ObserveActivityEvents opens the
 * error dialog on every activity event. Both collect only while the lifecycle is at least STARTED,
 * which is the default of flowWithLifecycle, and they stop collecting below that state.
 */
package account.partcreation

import app.accountcreation.DallaTraViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import fr.ixvator.features.dallatra.DallaTraActivity
import fr.ixvator.features.dallatra.controller.DallaTraControllerState
import navigation.NavController
import app.snackbar.SnackbarHostState
import snackbarui.SnackbarHost
import topbar.TopBar

@Composable
fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    SnackbarHost(snackbarHostState)
}

@Composable
fun TopBarContent(isUpVisible: Boolean, onUpClicked: () -> Unit, onQuitClicked: () -> Unit) {
    TopBar(
        title = {},
        navigationIcon = {
            if (isUpVisible) {
                IconButton(onClick = onUpClicked) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            IconButton(onClick = onQuitClicked) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
    )
}

@Composable
fun ObserveEffects(
    lifecycleOwner: LifecycleOwner,
    navController: NavController,
    dallaTraViewModel: DallaTraViewModel,
    closeSession: () -> Unit,
    showToast: () -> Unit,
    showErrorDialog: (Throwable) -> Unit,
) {
    // Because the effect is keyed on Unit, it starts once when first composed and is not restarted
    // on recomposition. The collection therefore keeps the owner, controller and callbacks
    // captured at that time.
    LaunchedEffect(Unit) {
        dallaTraViewModel.events
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect { event ->
                event.handle(navController, closeSession, showToast, showErrorDialog)
            }
    }
}

@Composable
fun ObserveActivityEvents(lifecycleOwner: LifecycleOwner, activity: DallaTraActivity, showErrorDialog: () -> Unit) {
    // The emitted value is ignored, so only the arrival of an event triggers the dialog, whatever
    // that event carries.
    LaunchedEffect(Unit) {
        activity.eventsChannelFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect { showErrorDialog() }
    }
}

@Composable
fun DallaTraContent(
    state: DallaTraControllerState,
    closeSession: () -> Unit,
    navigateBackToLogin: () -> Unit,
    onContentPositioned: (LayoutCoordinates) -> Unit,
) {
    Column {
        TopBarContent(state.isUpVisible, closeSession, navigateBackToLogin)
        // Unscoped overload rather than the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(
            visible = state.isContentVisible,
            modifier = Modifier.fillMaxSize().onGloballyPositioned(onContentPositioned),
        ) {
            // AnimatedVisibility removes the nav host from composition once the hide animation
            // ends, so its state is not kept while the content is hidden.
            DallaTraNavHost(state)
        }
    }
}
