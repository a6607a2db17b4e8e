/*
 * Shows a sheet that offers either asking for help or waiting more, along with a description built
 * from a shipping label and an optional tracking URL. DoubleDoorScreen takes these values from an
 * analytics view model's sharedData. It also turns the help action into a contact-form navigation
 * request. DoubleDoorLayout only arranges buttons and description from the values and callbacks it
 * receives.
 */
package app.sequence2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.handlers.NavigationHandler
import app.fenvetra.ui.DoubleDoorAnalyticsViewModel
import composables.SheetComponents

/**
 * The contact-form navigation carries the view model's sharedData, and the tracking URL and label
 * are read from that same object on each composition.
 */
@Composable
fun DoubleDoorScreen(
    onCloseDoubleDoor: () -> Unit,
    onTrackingUrlClicked: (String) -> Unit,
    navigationHandler: NavigationHandler,
    modifier: Modifier = Modifier,
    viewModel: DoubleDoorAnalyticsViewModel = hiltViewModel(),
) {
    DoubleDoorLayout(
        onCloseDoubleDoor = onCloseDoubleDoor,
        onTrackingUrlClicked = onTrackingUrlClicked,
        onNavigateToContactForm = {
            navigationHandler.process(
                DoubleDoorToContactFormNavigation(viewModel.sharedData)
            )
        },
        onTrackFenveTraAskForHelpClick = viewModel::trackFenveTraAskForHelpClick,
        onTrackFenveTraWaitMoreClick = viewModel::trackFenveTraWaitMoreClick,
        trackingUrl = viewModel.sharedData.trackingUrl,
        shippingTypeLabel = viewModel.sharedData.shippingTypeLabel,
        modifier = modifier,
    )
}

/**
 * Holds no state of its own; a null trackingUrl is passed on unchanged to DoubleDoorDescription.
 */
@Composable
internal fun DoubleDoorLayout(
    onCloseDoubleDoor: () -> Unit,
    onTrackingUrlClicked: (String) -> Unit,
    onNavigateToContactForm: () -> Unit,
    onTrackFenveTraAskForHelpClick: () -> Unit,
    onTrackFenveTraWaitMoreClick: () -> Unit,
    trackingUrl: String?,
    shippingTypeLabel: String,
    modifier: Modifier = Modifier,
) {
    with(SheetComponents) {
        // Each button calls its analytics callback before acting, so the click is tracked before
        // the contact form opens or the sheet closes.
        renderSheet(
            onClose = onCloseDoubleDoor,
            modifier = modifier,
            primaryButton = {
                AskForHelpButton(
                    onClick = {
                        onTrackFenveTraAskForHelpClick()
                        onNavigateToContactForm()
                    },
                )
            },
            secondaryButton = {
                WaitMoreButton(
                    onClick = {
                        onTrackFenveTraWaitMoreClick()
                        onCloseDoubleDoor()
                    },
                )
            },
            content = {
                DoubleDoorDescription(
                    shippingTypeLabel = shippingTypeLabel,
                    trackingUrl = trackingUrl,
                    onTrackingUrlClicked = onTrackingUrlClicked,
                )
            },
        )
    }
}
