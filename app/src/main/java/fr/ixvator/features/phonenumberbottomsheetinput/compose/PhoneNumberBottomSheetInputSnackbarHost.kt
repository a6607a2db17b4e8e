/*
 * Shows the snackbars queued in the given SnackbarHostState and draws each one with the library's
 * Snackbar for its data.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarData
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

@Composable
fun PhoneNumberBottomSheetInputSnackbarHost(
    snackbarBarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // The modifier goes to the host, not to each snackbar, and the snackbar lambda runs for each
    // shown message.
    SnackbarHost(
        hostState = snackbarBarHostState,
        modifier = modifier,
        snackbar = { snackbarData: SnackbarData ->
            Snackbar(snackbarData)
        }
    )
}
