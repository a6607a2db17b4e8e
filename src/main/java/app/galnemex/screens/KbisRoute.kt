/*
 * Registers the "Kbis" destination with the picker built by the injected factory. Success and
 * cancel emit the same Unit screen event, so the caller cannot tell them apart. Snackbar requests
 * arrive without content, and the terms and skip actions do nothing.
 */
package app.galnemex.screens

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fenlelia.libraries.kbishandler.ui.KbisPickerContentFactory

class KbisRoute(
    private val kbisHandler: KbisPickerContentFactory,
) {
    fun addToNavGraph(
        navGraphBuilder: NavGraphBuilder,
        onSnackBarEvent: (Unit) -> Unit,
        screenEvent: (Unit) -> Unit,
    ) {
        navGraphBuilder.composable(
            route = "Kbis",
        ) {
            kbisHandler.KbisPickerContent(
                onSuccess = { screenEvent(Unit) },
                onSnackBar = { onSnackBarEvent(Unit) },
                onCancel = { screenEvent(Unit) },
                onTermsAndConditionsClick = {},
                onSkipAction = {},
            )
        }
    }
}
