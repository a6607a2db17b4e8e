/*
 * Turns the event held in the company screen state into callbacks. A validated form forwards
 * whether a Kbis must be collected, and each error event becomes an error-styled snackbar whose
 * text comes from resources. The event is only read, never cleared, so calling this again with the
 * same state repeats the callback.
 */
package fr.ixvator.features.galnemex.company

import android.content.res.Resources
import fr.ixvator.features.galnemex.R
import fr.ixvator.features.galnemex.company.GalneMexCompanyState.GalneMexEvent
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl

internal suspend fun CompanyEventEffect(
    state: GalneMexCompanyState,
    onCompanyInformationValidated: (shouldCollectKbis: Boolean) -> Unit,
    onSnackbarMessage: (SnackbarVisualsImpl) -> Unit,
    resources: Resources
) {
    // The when covers every subtype of the sealed event, so adding a new event breaks compilation
    // until it is handled here.
    when (val event = state.event) {
        is GalneMexEvent.CompanyInformationValidated -> onCompanyInformationValidated(event.shouldCollectKbis)
        is GalneMexEvent.NetworkError -> onSnackbarMessage(
            SnackbarVisualsImpl(
                message = resources.getString(R.string.ds_crisis_networkerror_v2_title),
                style = SemanticColor.Error
            )
        )

        is GalneMexEvent.TechnicalError -> onSnackbarMessage(
            SnackbarVisualsImpl(
                message = resources.getString(R.string.ds_crisis_noconnexion_v2_title),
                style = SemanticColor.Error
            )
        )

        GalneMexEvent.None -> Unit
    }
}
