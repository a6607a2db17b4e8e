/*
 * Builds the Compose card for a parcel shown with a fixed carrier key, and maps request failures
 * to parcel load errors. RenteMexCard stacks a header, parcel info, an optional tracking button
 * and an optional description, and sends the label reference to its callback on click. mapError
 * turns an HTTP 404 into a not-found result and any other failure into a load failure that carries
 * the cause.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.buttons.IconSide
import app.icons.trackingButtonIcon
import app.network.HttpRequestFailure
import app.network.RequestFailure
import app.parcel.ClickableCard
import app.parcel.ParcelHeader
import app.parcel.ParcelInfo
import app.parcel.ParcelInfoText
import app.shipping.Parcel
import app.shipping.ParcelLabelInformation
import app.spacing.VerticalSpace
import app.tracking.ParcelLoadError
import app.tracking.ParcelLoadFailure
import app.tracking.ParcelNotFound
import retrofit2.HttpException

@Composable
fun RenteMexCard(
    labelInformation: ParcelLabelInformation,
    pickupName: String?,
    renteMexCallback: (String) -> Unit,
    parcel: Parcel,
    pickupAddress: String?,
    modifier: Modifier,
) {
    // A null label information hides both the button and the description, leaving only the header
    // and the parcel info.
    val information = labelInformation.labelInformation
    Column(modifier = modifier) {
        ParcelHeader(stringResource(2132088660), 2131231055)
        VerticalSpace(24.dp)
        ParcelInfo(parcel, pickupAddress, carrierKey = "relais_colis_drive")
        VerticalSpace(16.dp)

        // The button appears only when a reference exists and passes that reference to the
        // callback on click; its text includes the pickup name when one is known and uses a
        // generic string otherwise.
        information?.reference?.let { reference ->
            TextIconButton(
                modifier = androidx.compose.foundation.layout.e_2.d(Modifier, 1.0F),
                text = if (pickupName != null) stringResource(2132084354, pickupName) else stringResource(2132084355),
                icon = trackingButtonIcon(),
                onClick = { renteMexCallback(reference) },
                intent = ButtonIntent.Surface,
                iconSide = IconSide.START,
            )
        }

        // The 16 dp gap sits inside the let, so no blank space is left when there is no
        // description.
        information?.description?.let {
            VerticalSpace(16.dp)
            ParcelInfoText(it)
        }
    }
}

@Composable
fun ActionButton(label: String, action: () -> Unit, modifier: Modifier) {
    // The whole card is the click target and holds only the label text.
    ClickableCard(
        modifier = modifier,
        onClick = action,
    ) {
        Text(
            text = label
        )
    }
}

fun RequestFailure.mapError(): ParcelLoadError {
    return when (this) {
        is HttpRequestFailure -> {
            val exception: HttpException = exception
            // A 404 yields ParcelNotFound, while a 500, for example, yields ParcelLoadFailure
            // wrapping the HttpException.
            if (exception.code() == 404) {
                ParcelNotFound
            } else {
                ParcelLoadFailure(exception)
            }
        }

        else -> ParcelLoadFailure(throwable)
    }
}
