package fr.ixvator.features.renleren.preparation.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim4
import fr.ixvator.features.renleren.R

/**
 * Card asking whether the seller can print the label. When the QR code is enabled and its URL is given, it also shows a
 * drop-off points button and the QR image.
 */
@Composable
internal fun MondialRelayPrintLabelAwareness(
    qrcodeUrl: String?,
    withQRCode: Boolean,
    dropOffPointsUrl: String?,
    onShowParticipatingRelayPoints: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.surface,
        border = BorderStroke(1.dp, SparkTheme.colors.neutral.dim4)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(R.string.p2p_parcel_preparation_mondial_relay_print_label_question),
                style = SparkTheme.typography.subhead
            )

            VerticalSpacer(4.dp)

            // The QR code section is shown when the QR code is enabled and a QR code URL is available
            val explanation = if (withQRCode && qrcodeUrl != null) {
                stringResource(R.string.p2p_parcel_preparation_mondial_relay_qrcode_available_explanation)
            } else {
                stringResource(R.string.p2p_parcel_preparation_mondial_relay_print_label_explanation)
            }

            Text(
                text = explanation,
                style = SparkTheme.typography.body1
            )

            // Uses the same condition as the explanation above, so the text mentioning a QR code
            // only appears together with the code itself.
            if (withQRCode && qrcodeUrl != null) {
                VerticalSpacer(16.dp)
                ButtonOutlined(
                    onClick = { onShowParticipatingRelayPoints(dropOffPointsUrl) },
                    text = stringResource(R.string.p2p_parcel_preparation_print_label_awarness_see_dropoff_points)
                )

                VerticalSpacer(40.dp)
                // The column aligns children to the start, so the QR code is centred on its own. A
                // null content description leaves the image out of accessibility announcements.
                Image(
                    model = qrcodeUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(150.dp)
                )

                VerticalSpacer(24.dp)
            }
        }
    }
}
