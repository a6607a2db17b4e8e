/*
 * Builds the body of the traveller protection bottom sheet by rendering
 * TravellerProtectionDetailsScreen with four callbacks. The first hides the sheet through the
 * stored state inside the given scope, and the other three pass fixed help-article addresses to
 * onUrlClick, which leaves opening the link to the caller.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.holidayscore.ui.compose.travellerprotection.TravellerProtectionDetailsScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * These addresses are private, so they can only be reached through the link callbacks in Content.
 */
private const val CANCELLATION_CONDITIONS_URL =
    "https://help.example/hc/fr/articles/360000474999-Quelles-sont-les-conditions-d-annulation-des-s%25C3%25A9jours-"
private const val ONLINE_BOOKING_SERVICE_URL =
    "https://help.example/hc/fr/articles/360000463940-Le-service-de-r%C3%A9servation-en-ligne-pour-les-voyageurs"
private const val PROBLEM_HELP_URL =
    "https://help.example/hc/fr/articles/6999179632402-Que-faire-en-cas-de-probl%C3%A8me-"

class TravellerProtectionSheetContent(
    private val onUrlClick: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val travellerProtectionBottomSheetState: ModalBottomSheetState
) {

    @Composable
    fun ColumnScope.Content() {
        // The callbacks are positional, so their order must match the parameter order of
        // TravellerProtectionDetailsScreen, and swapping two would send a click to the wrong
        // action.
        TravellerProtectionDetailsScreen(
            {
                coroutineScope.launch {
                    travellerProtectionBottomSheetState.hide()
                }
            },
            { onUrlClick(CANCELLATION_CONDITIONS_URL) },
            { onUrlClick(ONLINE_BOOKING_SERVICE_URL) },
            { onUrlClick(PROBLEM_HELP_URL) }
        )
    }
}
