/*
 * Registers the "Siret" destination showing SiretComposable with the given args. Its company-args,
 * snackbar and personal-data-treatment callbacks are passed through unchanged. It is a top-level
 * function and holds nothing between calls.
 */
package app.galnemex.screens

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.galnemex.GalneMexArgs
import fr.ixvator.features.galnemex.company.CompanyArgs

fun addSiretRoute(
    navGraphBuilder: NavGraphBuilder,
    args: GalneMexArgs,
    onSiretEvent: (CompanyArgs) -> Unit,
    onSnackBarEvent: (SnackbarVisualsImpl) -> Unit,
    onAccountPersonalDataTreatmentClicked: () -> Unit,
) {
    navGraphBuilder.composable(
        route = "Siret",
    ) {
        SiretComposable(
            args = args,
            onSiretEvent = onSiretEvent,
            onSnackBarEvent = onSnackBarEvent,
            onAccountPersonalDataTreatmentClicked = onAccountPersonalDataTreatmentClicked,
        )
    }
}
