/*
 * Renders the bottom sheet's visibility dialog from the mode and list id stored in its arguments.
 * Confirming runs the sheet's action for that list and mode, which dismisses the sheet through its
 * callback. Cancelling just dismisses the sheet.
 */
package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dispatch10.ShowContentDialog
import app.dispatch10.getParcelableCompat
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import ralvolin.VisibilityModeDialog

@Composable
fun VisibilityBottomSheetContent(
    bottomSheet: VehicleHistoryReportVisibilityManagementBottomSheet
) {
    ShowContentDialog {
        with(bottomSheet) {
            // remember reads the argument once and keeps it across recompositions; a missing mode
            // throws instead of showing the dialog.
            val mode = remember {
                requireArguments().getParcelableCompat(
                    Mode::class.java,
                    "mode_key"
                ) ?: throw IllegalArgumentException("Required value was null.")
            }

            // A missing list id also throws, before any button can use it.
            val listId = remember {
                requireArguments().getString(
                    "list_id_key"
                ) ?: throw IllegalArgumentException("Required value was null.")
            }

            VisibilityModeDialog.Content(
                mode = mode,
                onPositiveButtonClick = { action(listId, mode) { dismiss() } },
                onNegativeButtonClick = { dismiss() }
            )
        }
    }
}
