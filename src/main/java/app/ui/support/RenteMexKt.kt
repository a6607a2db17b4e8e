/*
 * Renders a parcel card for a relay delivery: an illustrated header, then the parcel timeline,
 * then an optional tracking button and an optional reference line. Each optional part appears only
 * when the label information carries the matching value. Tapping the button passes the tracking
 * URL back through the supplied callback instead of handling it here. Two small helpers sit
 * alongside the card: an integer equality check, and a host extension that wraps a URL callback in
 * a TrackingListener.
 */
package app.ui.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delivery.Parcel
import app.delivery.RelaisColisMax
import app.host.RenteMexHost
import app.fenlelio.IconProvider
import app.support.StringResources
import app.tracking.TrackingListener
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.EdgePosition
import app.ui.compose15.ActionButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
@Composable
fun RenteMexCard(
    relaisColisMax: RelaisColisMax,
    title: String?,
    renteMexCallback: (url: String) -> Unit,
    parcel: Parcel,
    subtitle: String?,
    modifier: Modifier,
) {
    // Label information may be null, and both optional sections below check for it, so a null
    // value leaves only the header and the timeline.
    val labelInformation = relaisColisMax.labelInformation
    Column(modifier = modifier) {
        DashboardComposables.ImageHeader(
            title = StringResources.getString(R.string.self_delivery_card_cta_title),
            imageResId = R.drawable.relais_colis_expeditions_schema,
        )
        VerticalSpacer(height = 24.dp)

        TimelineUi.ParcelTimeline(
            parcel = parcel,
            nextStepUrl = subtitle,
            userTypeConstant = "relais_colis_max",
        )
        VerticalSpacer(height = 16.dp)

        // The button is shown only when the label information and its tracking URL are both
        // non-null.
        labelInformation?.trackingUrl?.let { trackingUrl ->
            ActionButton(
                text = if (title != null) {
                    StringResources.getString(R.string.parcel_tracking_button_generic, title)
                } else {
                    StringResources.getString(R.string.parcel_tracking_button_generic_single)
                },
                onClick = remember(renteMexCallback, trackingUrl) {
                    {
                        renteMexCallback(trackingUrl)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                iconBeforeText = IconProvider.trackingIcon(),
                iconPosition = EdgePosition.START,
                buttonStyle = ButtonIntent.Surface,
            )
        }

        // The spacer sits inside the let, so no gap is added when there is no reference.
        labelInformation?.reference?.let { reference ->
            VerticalSpacer(height = 16.dp)
            VerificationViews.ParcelReference(id = reference)
        }
    }
}

fun Int.isSameId(otherId: Int): Boolean = this == otherId

fun RenteMexHost.newTrackingListener(
    renteMexCallback: (url: String) -> Unit,
): TrackingListener {
    return TrackingListener(renteMexCallback)
}
