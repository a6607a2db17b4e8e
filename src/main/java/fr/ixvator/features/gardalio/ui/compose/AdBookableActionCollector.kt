/*
 * Turns ad-bookable outcome events from a flow into UI feedback, using only the scope, sheet
 * state, host state and message given at construction. An instance is passed to a flow's collect
 * call. Success hides the ad-bookable sheet, and error shows the fixed generic text as an error
 * snackbar.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel.AdBookableActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AdBookableActionCollector(
    private val coroutineScope: CoroutineScope,
    private val adBookableModalBottomSheetState: ModalBottomSheetState,
    private val snackbarHostState: SnackbarHostState,
    private val genericErrorMessage: String
) : FlowCollector<AdBookableActionEvent> {
    /**
     * Handles [AdBookableActionEvent] to display corresponding feedback.
     * [AdBookableActionEvent.Success] to close the modal.
     * [AdBookableActionEvent.Error] to display generic error message.
     */
    override suspend fun emit(value: AdBookableActionEvent) {
        when (value) {
            is AdBookableActionEvent.Success -> {
                // Launched so emit returns at once and the flow is not held while the sheet hides.
                coroutineScope.launch {
                    adBookableModalBottomSheetState.hide()
                }
            }

            is AdBookableActionEvent.Error -> {
                // This is the same error snackbar as showGenericErrorSnackbar, repeated inline
                // with this class's own message.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        message = genericErrorMessage,
                        colors = SnackbarColors.Error
                    )
                }
            }
        }
    }
}
