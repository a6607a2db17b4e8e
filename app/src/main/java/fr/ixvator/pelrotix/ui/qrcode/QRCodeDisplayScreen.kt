/*
 * Shows a full-screen modal explaining what to do without a printer, with a button for drop-off
 * points and a framed QR code image loaded from a link. The first overload only lays this out and
 * leaves every action to its callbacks. The overload taking a QRCode takes the image link and the
 * drop-off URL from that model, opens the URL through the platform URI handler, and closes through
 * navigateUp.
 */
package fr.ixvator.pelrotix.ui.qrcode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.QRCode

/**
 * Both the scaffold's own close action and the filled main button call the same onClose, so the
 * two ways of dismissing behave the same.
 */
@Composable
internal fun QRCodeDisplayScreen(
    onClose: () -> Unit,
    showDropOffPoints: () -> Unit,
    qrCodeImageLink: String,
    modifier: Modifier = Modifier
) {
    // The scaffold passes a modifier into mainButton as it, and the button must apply it for the
    // scaffold to place the button.
    ModalFullScreenScaffold(
        onClose = onClose,
        modifier = modifier,
        mainButton = {
            val closeButtonContentDescription =
                stringResource(id = R.string.p2p_transaction_qr_code_close)
            ButtonFilled(
                onClick = onClose,
                text = closeButtonContentDescription,
                modifier = it,
                intent = ButtonIntent.Main
            )
        }
    ) { paddingValues ->
        val noPrinterText = stringResource(R.string.p2p_transaction_qr_code_no_printer)
        val printInfosText = stringResource(R.string.p2p_transaction_qr_code_print_infos)
        val showDropOffPointsText = stringResource(R.string.p2p_transaction_qr_code_show_dropoff_points)
        // The scaffold's paddingValues are applied here so the content does not sit under the
        // scaffold's own parts.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues = paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = noPrinterText,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline1
            )
            Text(
                text = printInfosText,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )

            VerticalSpacer(height = 8.dp)

            // The lambda only forwards the click, so showDropOffPoints runs once for each tap.
            ButtonOutlined(
                text = showDropOffPointsText,
                onClick = { showDropOffPoints() }
            )

            VerticalSpacer(height = 16.dp)

            // Background and border use the same small shape, so the 1dp outline follows the
            // corners of the fill.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = SparkTheme.colors.surface,
                        shape = SparkTheme.shapes.small
                    )
                    .border(
                        width = 1.dp,
                        color = SparkTheme.colors.outline,
                        shape = SparkTheme.shapes.small
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The Row fills the frame's width and centres the image horizontally inside it.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Modifier order matters here: the 150dp size comes first, then 16dp padding,
                    // then the blue background, so only the inner 118dp square (150 − 2×16) is
                    // coloured. A null contentDescription keeps accessibility services from
                    // reading the image.
                    Image(
                        contentDescription = null,
                        modifier = Modifier
                            .size(150.dp)
                            .padding(16.dp)
                            .background(color = Color.Blue),
                        model = qrCodeImageLink
                    )
                }
            }
        }
    }
}

/**
 * The form [QRCodeDisplayActivity] calls, written from that caller (declared nowhere): it shows the
 * code's image and opens its drop-off points link; up and the close button call [navigateUp].
 */
@Composable
internal fun QRCodeDisplayScreen(qrCode: QRCode, navigateUp: () -> Unit) {
    // CompositionLocal values can only be read during composition, so the handler is captured here
    // for the click lambda below to use.
    val uriHandler = LocalUriHandler.current
    QRCodeDisplayScreen(
        onClose = navigateUp,
        showDropOffPoints = { uriHandler.openUri(qrCode.dropOffPointsUrl) },
        qrCodeImageLink = qrCode.qrCodeUrl
    )
}
