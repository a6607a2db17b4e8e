/*
 * Renders the dashboard body in a scaffold content slot and chooses what to draw from uiState. The
 * success state draws ScreenScaffold and, when showSnackbar is true, a DateRangeDialog.
 * LoadingState2 shows a loading indicator, and DashboardLoading shows an action button that calls
 * onRefresh. Two MutableState flags shared with the caller control the dialogs: callbacks set them
 * true to open a dialog and false to close it. While showBottomSheet is true, an InfoDialog is
 * drawn over whichever state is showing, and every replace group started here is ended before
 * returning.
 */
package app.bottombar.ui

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import app.carousel.ComposeHelpers
import app.carousel.Dimens
import app.chart.InfoDialog
import app.compose.layout.ModifierHelper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.lanmetra.creation.ComposeHost
import app.state3.DashboardLoading
import app.state3.DashboardSuccess
import app.state3.LoadingState2
import app.state3.UiState2
import foundation.AdOptionsNavigationState

class BottomBarContent(
    val uiState: UiState2,
    val onRefresh: () -> Unit,
    val portalMounted: AdOptionsNavigationState,
    val showSnackbar: MutableState<Boolean>,
    val showBottomSheet: MutableState<Boolean>,
    val onMenuClick: () -> Unit,
    val onToggleClick: () -> Unit,
    val bottomSheetContent: (Composer, Int) -> Unit,
    val isDismissible: Boolean,
    val onSnackbarAction: () -> Unit,
) : (PaddingValues, Composer?, Int) -> Unit {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        // A null composer, or any Composer that is not ComposerImpl, makes this cast throw.
        val localComposer = composer as ComposerImpl
        // Runs the content only when the inputs changed; otherwise the group is skipped
        if (localComposer.changed(changed and 1, (changed and 0x11) != 16)) {
            // For example, changed = 16 gives (16 and 0x11) == 16, so the composer is asked
            // changed(0, false).
            when (uiState) {
                is DashboardSuccess -> {
                    localComposer.startReplaceGroup(-624158905)
                    // These callbacks only set the shared flags; changing a MutableState makes
                    // Compose recompose, and the dialogs below then appear.
                    ScreenScaffold(
                        uiState,
                        { showSnackbar.value = true },
                        { showBottomSheet.value = true },
                        onMenuClick,
                        onToggleClick,
                        ModifierHelper.screenInsets(
                            ModifierHelper.fillScreen(
                                d_2.g(
                                    ComposeHost.withNavigationState(e_2.c, portalMounted, 14),
                                    Dimens.screenPadding
                                )
                            )
                        ),
                        localComposer,
                        0
                    )
                    // This inner group sits inside the success group, so the dialog belongs to the
                    // success state only.
                    if (showSnackbar.value) {
                        localComposer.startReplaceGroup(-623352223)
                        DateRangeDialog(
                            uiState.calendarState,
                            bottomSheetContent,
                            isDismissible,
                            { showSnackbar.value = false },
                            {
                                // The action runs first and the dialog is hidden afterwards, so a
                                // throwing action leaves it open.
                                onSnackbarAction()
                                showSnackbar.value = false
                            },
                            null,
                            localComposer,
                            0
                        )
                    } else {
                        // An empty group is opened so that both branches start exactly one group
                        // before the shared end below.
                        localComposer.startReplaceGroup(-627502193)
                    }
                    // The first end closes the dialog-or-empty group, and the second closes the
                    // success group opened above.
                    localComposer.endReplaceGroup(false)
                    localComposer.endReplaceGroup(false)
                }

                is LoadingState2 -> {
                    localComposer.startReplaceGroup(1365332130)
                    ComposeHost.loadingIndicator(0, 3, 0L, localComposer, null)
                    localComposer.endReplaceGroup(false)
                }

                is DashboardLoading -> {
                    // The button's lambda only forwards to onRefresh; it does not change uiState
                    // itself.
                    localComposer.startReplaceGroup(1365334077)
                    ComposeHelpers.showActionButton(
                        0,
                        2,
                        localComposer,
                        ModifierHelper.fillScreen(Modifier.Companion),
                        {
                            onRefresh()
                        },
                        false
                    )
                    localComposer.endReplaceGroup(false)
                }
            }
            // This check sits outside the when, so the InfoDialog can cover any of the three
            // states.
            if (showBottomSheet.value) {
                localComposer.startReplaceGroup(-622769981)
                InfoDialog(
                    0,
                    localComposer,
                    null,
                    { showBottomSheet.value = false }
                )
            } else {
                // This branch reuses the empty-group key from the snackbar branch so that the end
                // below is balanced either way.
                localComposer.startReplaceGroup(-627502193)
            }
            localComposer.endReplaceGroup(false)
        } else {
            // When nothing changed, the previously emitted content is kept and no callbacks are
            // rebuilt.
            localComposer.skipToGroupEnd()
        }
    }
}
