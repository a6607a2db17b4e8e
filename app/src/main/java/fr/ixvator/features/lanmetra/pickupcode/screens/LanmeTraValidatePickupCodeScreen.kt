/*
 * Shows a full-screen modal where the user enters a six-character pickup code, then confirms or
 * cancels. The screen keeps no state of its own: the caller owns pickupCode and fieldError, gets
 * each edit through onPickUpCodeUpdate, and must pass the new value back for the field to change.
 */
package fr.ixvator.features.lanmetra.pickupcode.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.p2ppurchaseconformityvalidation.R

/**
 * Confirm passes the pickupCode given to this call, so the caller gets back what it last supplied,
 * not a separate copy of the text.
 */
@Composable
fun LanmeTraValidatePickupCodeScreen(
    onConfirmClick: (String) -> Unit,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
    onPickUpCodeUpdate: (String) -> Unit,
    pickupCode: String,
    fieldError: Boolean,
    modifier: Modifier = Modifier,
) {
    // The main button is enabled only when the code is exactly 6 characters long, so "12345" keeps
    // it disabled. The support button and the close action each call their own callback.
    ModalFullScreenScaffold(
        mainButton = {
            ButtonFilled(
                text = stringResource(R.string.p2p_purchase_validate_pickup_code_action_ok),
                modifier = it,
                intent = ButtonIntent.Main,
                enabled = pickupCode.length == 6,
                onClick = { onConfirmClick(pickupCode) },
            )
        },
        supportButton = {
            ButtonOutlined(
                text = stringResource(R.string.p2p_purchase_validate_pickup_code_action_ko),
                modifier = it,
                intent = ButtonIntent.Support,
                onClick = onCancelClick,
            )
        },
        onClose = onCloseClick,
    ) { contentPadding ->
        ModalColumnContent(
            innerPadding = contentPadding,
            modifier = modifier,
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Illustration(
                R.drawable.p2p_purchase_pickup_code,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
            )

            Text(
                text = stringResource(R.string.p2p_purchase_validate_pickup_code_title),
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center,
            )

            Text(
                text = stringResource(R.string.p2p_purchase_validate_pickup_code_desc),
                modifier = Modifier.fillMaxWidth(),
                color = SparkTheme.colors.neutral,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2,
            )

            // The row centres the field horizontally, which keeps it lined up with the centred
            // title and description above.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                // Input is cut to 6 characters before it goes to the caller: pasting "12345678"
                // forwards "123456", and empty input is passed on unchanged.
                PickupCodeField(
                    value = pickupCode,
                    onValueChange = { input -> onPickUpCodeUpdate(input.take(6)) },
                    readOnly = false,
                )
            }

            // The screen does not check the code itself. This error line appears only when the
            // caller sets fieldError.
            if (fieldError) {
                Text(
                    text = stringResource(R.string.p2p_purchase_validate_pickup_code_error),
                    modifier = Modifier.fillMaxWidth(),
                    color = SparkTheme.colors.error,
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.body2,
                )
            }
        }
    }
}
