/*
 * Shows a snackbar for a shipping state. The state picks one of three message strings, and None
 * returns before any effect is launched.
 */
package shipping.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingSnackbarState
import fr.ixvator.features.obvenex.R.string.shipping_home_snackbar_action_modal
import fr.ixvator.features.obvenex.R.string.single_shipping_notifications_format_modal_retrograding_body
import fr.ixvator.features.obvenex.R.string.single_shipping_notifications_format_modal_standard_body
import fr.ixvator.features.obvenex.R.string.single_shipping_snackbar_user_denied_relais_colis_format

@Composable
internal fun ShippingSnackbar(
    snackbarState: ShippingSnackbarState,
    snackbarHostState: SnackbarHostState,
) {
    // stringResource can only run during composition, so both strings are resolved here rather
    // than inside the coroutine.
    val label = stringResource(shipping_home_snackbar_action_modal)
    val message = when (snackbarState) {
        ShippingSnackbarState.ChangeToBulkyFormat -> stringResource(single_shipping_notifications_format_modal_retrograding_body)
        ShippingSnackbarState.ChangeToStandardFormat -> stringResource(single_shipping_notifications_format_modal_standard_body)
        ShippingSnackbarState.RelaisColisXLDeniedByUser -> stringResource(single_shipping_snackbar_user_denied_relais_colis_format)
        ShippingSnackbarState.None -> return
    }

    // Keyed on snackbarState, the coroutine restarts only when the state changes, so recomposition
    // alone does not show the snackbar again.
    LaunchedEffect(snackbarState) {
        snackbarHostState.showSnackbar(
            message,
            actionLabel = label.takeIf {
                // takeIf yields null for RelaisColisXLDeniedByUser, so that snackbar shows no
                // action button.
                snackbarState == ShippingSnackbarState.ChangeToBulkyFormat ||
                        snackbarState == ShippingSnackbarState.ChangeToStandardFormat
            }
        )
    }
}
