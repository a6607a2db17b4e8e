/*
 * Builds the root screen as nested layers: the availabilities confirmation reminder sheet outside,
 * the weekly price help sheet inside it, and a selection bottom sheet scaffold whose main content
 * is the snackbar body. There are three back handlers, one for each of three sheet states. Each is
 * enabled only while its sheet is visible, and each hides that sheet through the passed coroutine
 * scope, because hide suspends. Both availability handlers reset the view model's availabilities
 * state before hiding. Messages, states and view models are handed down unchanged.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.scaffold.BottomSheetScaffold
import fr.ixvator.features.gardalio.ui.MeldeVikSharedViewModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each modal sheet layout hosts the next one as its content, down to the selection scaffold.
@Suppress("LongParameterList")
@Composable
internal fun MeldeVikRootSheetsContent(
    availabilitiesConfirmationBottomSheetState: ModalBottomSheetState,
    availabilitiesConfirmationReminderBottomSheetState: ModalBottomSheetState,
    meldeVikViewModel: MeldeVikViewModel,
    coroutineScope: CoroutineScope,
    availabilitiesConfirmationActionStateHolder: State<MeldeVikViewModel.AvailabilitiesConfirmationActionState>,
    weeklyPriceHelpModalBottomSheetState: ModalBottomSheetState,
    selectionBottomSheetScaffoldState: BottomSheetScaffoldState,
    bottomSheetSnackbarHostState: SnackbarHostState,
    snackbarHostState: com.fenlelia.spark.components.snackbars.SnackbarHostState,
    selectionModificationSuccessMessage: String,
    bookingCancellationSuccessMessage: String,
    selectionModificationFailureMessage: String,
    genericErrorMessage: String,
    navController: NavHostController,
    meldeVikSharedViewModel: MeldeVikSharedViewModel
) {
    // This is a delegated read, so each access goes through the holder. The composable recomposes
    // when the action state changes, and the reminder sheet always receives the current value.
    val availabilitiesConfirmationActionState by availabilitiesConfirmationActionStateHolder

    // The reset runs synchronously before the hide is launched. The view model state is therefore
    // cleared at once, whenever the hide coroutine finishes.
    BackHandler(
        enabled = availabilitiesConfirmationBottomSheetState.isVisible,
        onBack = {
            meldeVikViewModel.resetAvailabilitiesState()
            coroutineScope.launch {
                availabilitiesConfirmationBottomSheetState.hide()
            }
        }
    )

    // The outermost layout's sheet is the reminder sheet. Its refresh callback is a method
    // reference, so a refresh goes straight to the view model.
    ModalBottomSheetLayout(
        sheetContent = {
            MeldeVikRootAvailabilitiesSheet(
                onRefreshOnAvailabilitiesConfirmation = meldeVikViewModel::onRefreshOnAvailabilitiesConfirmation,
                availabilitiesConfirmationActionState = availabilitiesConfirmationActionState
            )
        },
        sheetState = availabilitiesConfirmationReminderBottomSheetState
    ) {
        // This handler is composed inside the reminder layout's content. When several back
        // callbacks are enabled, the most recently added one handles back first, and that is the
        // one composed deepest here.
        BackHandler(
            enabled = availabilitiesConfirmationReminderBottomSheetState.isVisible,
            onBack = {
                meldeVikViewModel.resetAvailabilitiesState()
                coroutineScope.launch {
                    availabilitiesConfirmationReminderBottomSheetState.hide()
                }
            }
        )

        ModalBottomSheetLayout(
            sheetContent = {
                MeldeVikWeeklyPriceHelpSheet()
            },
            sheetState = weeklyPriceHelpModalBottomSheetState
        ) {
            // This handler only hides the help sheet. That sheet takes no parameters, so there is
            // no view model state to reset.
            BackHandler(
                enabled = weeklyPriceHelpModalBottomSheetState.isVisible,
                onBack = {
                    coroutineScope.launch {
                        weeklyPriceHelpModalBottomSheetState.hide()
                    }
                }
            )

            // With sheetSwipeEnabled set to false, the user cannot drag the selection sheet, so
            // any movement comes from code using selectionBottomSheetScaffoldState. That state is
            // also passed to the body. topBar is null, so no bar is drawn above the snackbar body.
            BottomSheetScaffold(
                sheetContent = {
                    MeldeVikRootSelectionScaffoldBody(
                        selectionBottomSheetScaffoldState = selectionBottomSheetScaffoldState,
                        meldeVikViewModel = meldeVikViewModel,
                        weeklyPriceHelpModalBottomSheetState = weeklyPriceHelpModalBottomSheetState,
                        coroutineScope = coroutineScope,
                        bottomSheetSnackbarHostState = bottomSheetSnackbarHostState,
                        snackbarHostState = snackbarHostState,
                        selectionModificationSuccessMessage = selectionModificationSuccessMessage,
                        bookingCancellationSuccessMessage = bookingCancellationSuccessMessage,
                        selectionModificationFailureMessage = selectionModificationFailureMessage,
                        genericErrorMessage = genericErrorMessage
                    )
                },
                scaffoldState = selectionBottomSheetScaffoldState,
                sheetSwipeEnabled = false,
                topBar = null,
                content = {
                    MeldeVikRootSnackbarBody(
                        snackbarHostState = snackbarHostState,
                        meldeVikViewModel = meldeVikViewModel,
                        navController = navController,
                        meldeVikSharedViewModel = meldeVikSharedViewModel
                    )
                }
            )
        }
    }
}
