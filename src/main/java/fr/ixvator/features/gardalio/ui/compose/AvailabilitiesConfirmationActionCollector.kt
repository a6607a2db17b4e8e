/*
 * Turns availabilities-confirmation outcome events from a flow into UI feedback across two bottom
 * sheets, the confirmation sheet and its reminder sheet. An instance is passed to a flow's collect
 * call. Both outcomes close both sheets, and only success also shows the stored success text as a
 * valid-colored snackbar. Each event's work runs in a coroutine launched in the stored scope, so
 * emit itself returns without waiting.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel.Event.AvailabilitiesConfirmationActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AvailabilitiesConfirmationActionCollector(
    private val coroutineScope: CoroutineScope,
    private val availabilitiesConfirmationBottomSheetState: ModalBottomSheetState,
    private val availabilitiesConfirmationReminderBottomSheetState: ModalBottomSheetState,
    private val snackbarHostState: SnackbarHostState,
    private val availabilitiesConfirmationSuccessMessage: String
) : FlowCollector<AvailabilitiesConfirmationActionEvent> {
    /**
     * Handles [AvailabilitiesConfirmationActionEvent] to display corresponding feedback.
     * [AvailabilitiesConfirmationActionEvent.Success] to close the 2 modals and display success snackbar.
     * [AvailabilitiesConfirmationActionEvent.Abort] to simply close the 2 modals.
     */
    override suspend fun emit(value: AvailabilitiesConfirmationActionEvent) {
        when (value) {
            is AvailabilitiesConfirmationActionEvent.Success -> {
                coroutineScope.launch {
                    // Both sheets are hidden unconditionally. Steps in this coroutine run in
                    // order, so the snackbar call starts only after both hide calls return.
                    availabilitiesConfirmationBottomSheetState.hide()
                    availabilitiesConfirmationReminderBottomSheetState.hide()
                    snackbarHostState.showSnackbar(
                        message = availabilitiesConfirmationSuccessMessage,
                        colors = SnackbarColors.Valid
                    )
                }
            }

            is AvailabilitiesConfirmationActionEvent.Abort -> {
                // Abort ends like success but shows no snackbar.
                coroutineScope.launch {
                    availabilitiesConfirmationBottomSheetState.hide()
                    availabilitiesConfirmationReminderBottomSheetState.hide()
                }
            }
        }
    }
}
