/*
 * Shows a confirmation step in which the user reviews a modified address before it is sent to the
 * seller. The caller passes in the address text and the current DrasaNixRequestState, and receives
 * every tap through onUIEvent, so the screen keeps no state of its own. The filled button emits
 * SendModifiedAddressToSeller and shows a loading indicator only while the state is
 * LoadingTransferModifiedAddressToSeller. The outlined button emits BackPressed.
 */
package fr.ixvator.features.drasanix.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.drasanix.R
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.features.drasanix.presentation.UIEvent

/**
 * Children are stacked with an 8dp gap between each pair, and the VerticalSpacer calls are
 * children too, so each one yields 8 + 16 + 8 = 32dp of total space.
 */
@Composable
internal fun TransferModifiedAddressToSellerScreen(
    onUIEvent: (UIEvent) -> Unit,
    screenState: DrasaNixRequestState,
    address: String,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
        .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
) {
    // A null content description marks the illustration as decorative, so accessibility services
    // skip it.
    Illustration(
        modifier = Modifier.fillMaxWidth(),
        drawableRes = R.drawable.p2modifyadress_validate_address,
        contentDescription = null,
    )
    VerticalSpacer(16.dp)
    Text(
        style = SparkTheme.typography.headline2,
        text = stringResource(R.string.p2modifyadress_validate_modify_address_title),
        textAlign = TextAlign.Start
    )
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(stringResource(R.string.p2modifyadress_validate_modify_address_message1))
            }
            // The leading space keeps the bold label from touching the address, which is appended
            // outside withStyle and so renders in normal weight; an empty address leaves only that
            // space after the label.
            append(" $address")
        },
        textAlign = TextAlign.Start
    )
    VerticalSpacer(16.dp)
    ValidateButton(onUIEvent, screenState)
    RetryButton(onUIEvent)
}

@Composable
internal fun ValidateButton(
    onUIEvent: (UIEvent) -> Unit,
    screenState: DrasaNixRequestState
) {
    // isLoading comes from the state's type alone, so every other state shows the button in its
    // normal form.
    ButtonFilled(
        modifier = Modifier.fillMaxWidth(),
        isLoading = screenState is DrasaNixRequestState.LoadingTransferModifiedAddressToSeller,
        onClick = { onUIEvent(UIEvent.SendModifiedAddressToSeller) },
        text = stringResource(R.string.p2modifyadress_modify_address_validate)
    )
}

@Composable
private fun RetryButton(onUIEvent: (UIEvent) -> Unit) {
    // Tapping only emits UIEvent.BackPressed; moving away from the screen is left to whoever
    // handles the event.
    ButtonOutlined(
        onClick = { onUIEvent(UIEvent.BackPressed) },
        text = stringResource(R.string.p2modifyadress_validate_modify_address_back),
        intent = ButtonIntent.Support,
        modifier = Modifier.fillMaxWidth(),
    )
}
