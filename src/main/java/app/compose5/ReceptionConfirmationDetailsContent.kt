/*
 * Draws the parcel-received success content and wires the screen-level side effects.
 * showParcelReceivedContent reports the display once, sends system back to the close callback and
 * hands the QR code URL and tracking link to ReceptionConfirmationSuccessContent. That content
 * always shows a title and description; the tracking button and QR image appear only when a QR
 * code URL exists.
 */
package app.compose5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.attrs.LocalAppTypography
import app.ui.image.RemoteImage
import app.ui.lambdas.PrimaryButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationUiState

/**
 * Of the callbacks passed in, only the close, tracking-link and display-tracking ones are used
 * here.
 */
@Composable
internal fun showParcelReceivedContent(
    data: ParcelReceivedConfirmationUiState.ParcelDeliveryInfo,
    onCloseAction: () -> Unit,
    onSeeContactButtonClicked: (String) -> Unit,
    onTrackingLinkClicked: (trackingLink: String) -> Unit,
    onPelbeRaSuccessAction: (String, String, String, String) -> Unit,
    onTrackPelbeRaDisplay: () -> Unit,
    onSeeMap: (Double, Double, String) -> Unit,
    modifier: Modifier,
) {

    // A Unit key runs the effect once when this content enters composition, not on each
    // recomposition, so the display is tracked once per appearance.
    LaunchedEffect(Unit) {
        onTrackPelbeRaDisplay()
    }

    // Overrides the default back behaviour so pressing back runs the close callback.
    BackHandler {
        onCloseAction()
    }
    // The caller's modifier is applied to this Box, not to the inner column.
    Box(modifier = modifier) {
        ReceptionConfirmationSuccessContent(
            qrCodeUrl = data.qrCodeUrl,
            trackingLink = data.trackingLink,
            onTrackingLinkClicked = onTrackingLinkClicked
        )
    }
}

/**
 * Column with a title, a description and, if qrCodeUrl is non-null, a tracking button and a 150 dp
 * QR image.
 */
@Composable
internal fun ReceptionConfirmationSuccessContent(
    qrCodeUrl: String?,
    trackingLink: String,
    onTrackingLinkClicked: (trackingLink: String) -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = stringResource(2132088347),
            style = LocalAppTypography.current.title
        )
        VerticalSpacer(4.dp)
        // The description depends on whether an image can be shown below it
        Text(
            text = if (qrCodeUrl != null) {
                stringResource(2132088349)
            } else {
                stringResource(2132088346)
            },
            style = LocalAppTypography.current.body
        )
        // Without a QR code URL, trackingLink is never used and no button is shown.
        if (qrCodeUrl != null) {
            VerticalSpacer(16.dp)
            PrimaryButton(
                onClick = { onTrackingLinkClicked(trackingLink) },
                text = stringResource(2132088350)
            )
            VerticalSpacer(40.dp)
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            RemoteImage(
                model = qrCodeUrl,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally).size(150.dp)
            )
            VerticalSpacer(24.dp)
        }
    }
}
