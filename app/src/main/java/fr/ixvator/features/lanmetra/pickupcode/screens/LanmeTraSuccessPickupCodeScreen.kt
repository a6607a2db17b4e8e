/*
 * Builds two full-screen success modals for the pickup-code flow: one after getting a code and one
 * after validating it. Each passes its own illustration and string resources to a shared internal
 * layout. That layout puts a filled main button, wired to the confirm callback, and a close action
 * inside a full-screen modal scaffold, then stacks a centred illustration, title and description.
 * The screens hold no state and only forward the two callbacks, so the caller decides what
 * confirming or closing does.
 */
package fr.ixvator.features.lanmetra.pickupcode.screens

import androidx.annotation.DrawableRes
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
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.p2ppurchaseconformityvalidation.R

@Composable
fun LanmeTraGetPickupCodeSuccessScreen(
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Strings are resolved here during composition, so the shared layout receives plain text
    // rather than resource ids.
    LanmeTraSuccessPickupCodeScreen(
        modifier = modifier,
        drawableRes = R.drawable.p2p_purchase_pickup_code_success,
        title = stringResource(R.string.p2p_purchase_get_pickup_code_success_title),
        description = stringResource(R.string.p2p_purchase_get_pickup_code_success_desc),
        buttonText = stringResource(R.string.p2p_purchase_get_pickup_code_success_action),
        onConfirmClick = onConfirmClick,
        onCloseClick = onCloseClick
    )
}

@Composable
fun LanmeTraValidatePickupCodeSuccessScreen(
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uses the same layout as the get-code screen, differing only in the money illustration and
    // the validate strings.
    LanmeTraSuccessPickupCodeScreen(
        modifier = modifier,
        drawableRes = R.drawable.p2p_purchase_pickup_code_money,
        title = stringResource(R.string.p2p_purchase_validate_pickup_code_success_title),
        description = stringResource(R.string.p2p_purchase_validate_pickup_code_success_desc),
        buttonText = stringResource(R.string.p2p_purchase_validate_pickup_code_success_action),
        onConfirmClick = onConfirmClick,
        onCloseClick = onCloseClick
    )
}

/**
 * The caller's modifier is applied to the content column, not to the scaffold; the scaffold hands
 * the button its own modifier through `it`.
 */
@Composable
internal fun LanmeTraSuccessPickupCodeScreen(
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    @DrawableRes drawableRes: Int,
    title: String,
    description: String,
    buttonText: String,
    modifier: Modifier = Modifier,
) {

    ModalFullScreenScaffold(
        onClose = onCloseClick,
        mainButton = {
            ButtonFilled(
                modifier = it,
                onClick = onConfirmClick,
                text = buttonText,
                intent = ButtonIntent.Main,
            )
        },
        inEdgeToEdge = true,
    ) {
        // Here `it` is the scaffold's inner padding, passed on so the column can apply it in
        // edge-to-edge mode.
        ModalColumnContent(
            innerPadding = it,
            modifier = modifier,
        ) {
            // A null content description marks the image as decorative, since the title below
            // carries its meaning.
            Illustration(
                drawableRes = drawableRes,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
            )
            Text(
                text = title,
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            // The description uses a smaller body style and the neutral colour, so it reads as
            // secondary to the headline.
            Text(
                text = description,
                style = SparkTheme.typography.body2,
                textAlign = TextAlign.Center,
                color = SparkTheme.colors.neutral,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
