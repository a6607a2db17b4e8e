/*
 * Renders the ad deletion screen from a single DeleteAdViewModel.State: DeleteAdScreen places a
 * fixed top bar, a state-driven bottom bar and a state-driven body in a Scaffold. The bottom bar
 * and the body both branch on the same state, so Loading and Error show a full body but no
 * buttons, while Ready picks both the body and a pair of buttons from its DeletionPage. Every
 * button click is turned into a DeleteAdViewModel.Intent and sent back through onIntent; no state
 * is held here. In each Ready branch, a button is disabled while an action that blocks that page
 * is running.
 */
package app.deletead3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.deleteadui.DefaultDeletionContent
import app.deleteadui.DeleteAdButtons
import app.deleteadui.HolidaysWithOnlineBookingContent
import app.deleteadui.HolidaysWithoutOnlineBookingContent
import app.error.ErrorContent
import app.loading.LoadingContent
import app.topbar.BackButton
import app.topbar.TopBar
import fr.ixvator.features.deletead.DeleteAdViewModel
import fr.ixvator.features.deletead.models.DeletionPage

/** Bottom buttons, chosen by the deletion page and disabled while an action is running. */
@Composable
fun DeleteAdBottomBar(
    state: DeleteAdViewModel.State,
    onIntent: (DeleteAdViewModel.Intent) -> Unit,
    modifier: Modifier,
) {
    // Because the whole state is the animation target, any change to it, such as isDeleting
    // flipping, starts a new transition; Loading and Error draw an empty bar.
    AnimatedContent(targetState = state, label = "DeleteAdTransition") { currentState ->
        when (currentState) {
            is DeleteAdViewModel.State.Loading -> Unit
            is DeleteAdViewModel.State.Error -> Unit
            is DeleteAdViewModel.State.Ready -> {
                val isDeactivating = currentState.isDeactivating
                val isDeleting = currentState.isDeleting
                // The Pair is destructured in order: the first ButtonInfo becomes the primary
                // button, the second the secondary one.
                val (primaryButton, secondaryButton) = when (currentState.page) {
                    is DeletionPage.Default -> {
                        // On the default page only a running deletion disables both buttons; only
                        // the delete button shows progress, while keep never shows a spinner.
                        val isEnabled = !isDeleting
                        ButtonInfo(
                            text = stringResource(2132085515),
                            isEnabled = isEnabled,
                            isLoading = isDeleting,
                            onClick = { onIntent(DeleteAdViewModel.Intent.Delete) },
                        ) to ButtonInfo(
                            text = stringResource(2132085510),
                            isEnabled = isEnabled,
                            isLoading = false,
                            onClick = { onIntent(DeleteAdViewModel.Intent.KeepAd) },
                        )
                    }
                    is DeletionPage.Holidays.WithoutOnlineBooking -> {
                        // Here either action blocks both buttons, but each spins only for its own
                        // action: isDeactivating=true, isDeleting=false gives both disabled, first
                        // loading.
                        ButtonInfo(
                            text = stringResource(2132085517),
                            isEnabled = !isDeactivating && !isDeleting,
                            isLoading = isDeactivating,
                            onClick = { onIntent(DeleteAdViewModel.Intent.Deactivate) },
                        ) to ButtonInfo(
                            text = stringResource(2132085519),
                            isEnabled = !isDeactivating && !isDeleting,
                            isLoading = isDeleting,
                            onClick = { onIntent(DeleteAdViewModel.Intent.Delete) },
                        )
                    }
                    is DeletionPage.Holidays.WithOnlineBooking -> {
                        // isDeactivating is ignored on this page; only a running deletion disables
                        // both buttons, and the manage-bookings button never shows a spinner.
                        val isEnabled = !isDeleting
                        ButtonInfo(
                            text = stringResource(2132085518),
                            isEnabled = isEnabled,
                            isLoading = false,
                            onClick = { onIntent(DeleteAdViewModel.Intent.ManageBookings) },
                        ) to ButtonInfo(
                            text = stringResource(2132085519),
                            isEnabled = isEnabled,
                            isLoading = isDeleting,
                            onClick = { onIntent(DeleteAdViewModel.Intent.Delete) },
                        )
                    }
                }
                // The caller's modifier goes straight to DeleteAdButtons, so any sizing or padding
                // for the bar is applied there.
                DeleteAdButtons(
                    primaryButton = primaryButton,
                    secondaryButton = secondaryButton,
                    modifier = modifier,
                )
            }
        }
    }
}

@Composable
fun DeleteAdContent(
    state: DeleteAdViewModel.State,
    modifier: Modifier,
) {
    // Crossfade swaps the whole body whenever the state value changes; this is the only place
    // Loading and Error produce visible content.
    Crossfade(targetState = state, label = "DeleteAdTransition") { currentState ->
        when (currentState) {
            is DeleteAdViewModel.State.Loading -> LoadingContent(modifier = modifier)
            is DeleteAdViewModel.State.Error -> ErrorContent(modifier = modifier)
            is DeleteAdViewModel.State.Ready -> when (val page = currentState.page) {
                is DeletionPage.Default -> DefaultDeletionContent(modifier = modifier)
                is DeletionPage.Holidays.WithoutOnlineBooking -> HolidaysWithoutOnlineBookingContent(modifier = modifier)
                is DeletionPage.Holidays.WithOnlineBooking -> HolidaysWithOnlineBookingContent(
                    bookings = page.bookings,
                    modifier = modifier,
                )
            }
        }
    }
}

@Composable
fun DeleteAdScreen(
    state: DeleteAdViewModel.State,
    onBackButtonClick: () -> Unit,
    onIntent: (DeleteAdViewModel.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The screen modifier is applied to the Scaffold only; the bottom bar gets a plain Modifier,
    // and the body gets innerPadding so the bars do not cover it.
    Scaffold(
        modifier = modifier,
        topBar = { DeleteAdTopBar(onBackButtonClick = onBackButtonClick) },
        bottomBar = { DeleteAdBottomBar(state = state, onIntent = onIntent, modifier = Modifier) },
    ) { innerPadding ->
        DeleteAdContent(state = state, modifier = Modifier.padding(innerPadding))
    }
}

@Composable
fun DeleteAdTopBar(
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar does not depend on state, so the back button is shown in Loading, Error and
    // Ready alike.
    TopBar(
        title = { Text(text = stringResource(R.string.deletead_title)) },
        modifier = modifier,
        navigationIcon = { BackButton(onClick = onBackButtonClick) },
    )
}
