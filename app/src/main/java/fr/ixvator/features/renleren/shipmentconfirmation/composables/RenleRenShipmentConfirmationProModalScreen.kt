/*
 * Builds a full-screen modal that asks the user to confirm a parcel shipment. The public
 * composable connects the scaffold's close action, snackbar host, illustration and two buttons to
 * the caller's callbacks. A private composable lays out the title and description inside the
 * scaffold's padding. The caller owns all state: loading comes from uiState, and messages arrive
 * through the passed SnackbarHostState.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationUiState

/**
 * Both the close action and the outlined support button call onDismiss, so closing and declining
 * behave the same. Only the filled main button calls onConfirmedParcelShipment, and its isLoading
 * follows uiState.loading. Each button gets its modifier as `it` from the scaffold, which controls
 * where the buttons are placed.
 */
@Composable
fun RenleRenShipmentConfirmationProModalScreen(
    uiState: ParcelShipmentConfirmationUiState,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    onConfirmedParcelShipment: () -> Unit,
    modifier: Modifier = Modifier,
) = ModalFullScreenScaffold(
    onClose = onDismiss,
    modifier = modifier,
    snackbarHost = { SnackbarHost(snackbarHostState) { data -> Snackbar(data) } },
    illustration = R.drawable.p2p_parcel_shipment_confirmation_image,
    mainButton = {
        ButtonFilled(
            onClick = onConfirmedParcelShipment,
            text = stringResource(R.string.p2p_parcel_shipment_confirmation_pro_main_button),
            modifier = it,
            intent = ButtonIntent.Main,
            isLoading = uiState.loading,
        )
    },
    supportButton = {
        ButtonOutlined(
            onClick = onDismiss,
            text = stringResource(R.string.p2p_parcel_shipment_confirmation_pro_secondary_button),
            modifier = it,
            intent = ButtonIntent.Support,
        )
    },
) { innerPadding ->
    RenleRenShipmentConfirmationProModalContent(innerPadding)
}

@Composable
private fun RenleRenShipmentConfirmationProModalContent(innerPadding: PaddingValues) {
    // innerPadding from the scaffold is applied so the text stays inside the area the scaffold
    // reserves for content, clear of its own elements.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(innerPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.p2p_parcel_shipment_confirmation_pro_title),
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(8.dp)
        // The neutral color and body1 style make the description read as secondary to the
        // headline1 title above it.
        Text(
            text = stringResource(R.string.p2p_parcel_shipment_confirmation_pro_description),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.body1,
        )
    }
}
