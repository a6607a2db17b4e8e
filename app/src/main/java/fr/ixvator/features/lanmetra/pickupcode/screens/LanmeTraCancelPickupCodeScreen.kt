package fr.ixvator.features.lanmetra.pickupcode.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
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
 * Screen which asks the user to confirm the cancellation of the pickup code.
 *
 * @param onConfirmClick triggered on a click on the confirm cancellation button.
 * @param onCancelClick triggered on a click on the secondary button.
 * @param onCloseClick triggered when the user wants to close the screen.
 * @param modifier the modifier to be applied to the content of this composable.
 */
@Composable
internal fun LanmeTraCancelPickupCodeScreen(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scaffold hands each button slot a Modifier as `it`; passing it through lets the scaffold
    // size and place both buttons, so dropping it would leave them laid out on their own. The
    // close action is separate from the cancel button, so callers must handle all three callbacks.
    ModalFullScreenScaffold(
        onClose = onCloseClick,
        mainButton = {
            ButtonFilled(
                text = stringResource(R.string.p2p_purchase_cancel_pickup_code_action_ok),
                onClick = onConfirmClick,
                modifier = it,
                intent = ButtonIntent.Main,
            )
        },
        supportButton = {
            ButtonOutlined(
                text = stringResource(R.string.p2p_purchase_cancel_pickup_code_action_ko),
                onClick = onCancelClick,
                modifier = it,
                intent = ButtonIntent.Support,
            )
        },
        hasClosePadding = true,
    ) { innerPadding ->
        ModalColumnContent(innerPadding = innerPadding, modifier = modifier) {
            // The illustration is decorative, so contentDescription is null and screen readers
            // skip it; the title below carries the meaning. Its height is fixed at 180.dp while it
            // spans the full width.
            Illustration(
                drawableRes = R.drawable.p2p_purchase_pickup_code_cancel,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
            )
            // Title and description both fill the width so that centred alignment centres them on
            // the screen rather than within their own text bounds.
            Text(
                text = stringResource(R.string.p2p_purchase_cancel_pickup_code_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.headline1
            )
            // The description uses the smaller body style in the neutral colour so it reads as
            // secondary to the title.
            Text(
                text = stringResource(R.string.p2p_purchase_cancel_pickup_code_desc),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.neutral,
            )
        }
    }
}
