/*
 * Draws two tinted tags using the main intent, one for secured payment and one for the serenity
 * pack. Their texts come from the vehicle listing library's string resources. The lambda values
 * wrap them for column content slots, and the preview functions render each tag inside
 * PreviewTheme.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import fr.ixvator.libraries.compose.theme.PreviewTheme
import fr.ixvator.libraries.compose.tools.ThemesPreviews
import fr.ixvator.libraries.listing.vehicle.R

/**
 * The ColumnScope receiver means this lambda can only be called inside column content, although
 * the body never uses the receiver.
 */
internal val securedPaymentBadge: @Composable ColumnScope.() -> Unit = {
    P2pVehicleSecuredPaymentBadge()
}

internal val serenityPackBadge: @Composable ColumnScope.() -> Unit = {
    P2pVehicleSerenityPackBadge()
}

@Composable
internal fun P2pVehicleSecuredPaymentBadge() {
    TagTinted(
        text = stringResource(R.string.listing_vehicle_secured_payment),
        intent = TagIntent.Main
    )
}

@Composable
internal fun P2pVehicleSerenityPackBadge() {
    TagTinted(
        text = stringResource(R.string.listing_vehicle_serenity_pack),
        intent = TagIntent.Main
    )
}

@ThemesPreviews
@Composable
fun P2pVehicleSecuredPaymentBadgePreview() {
    PreviewTheme {
        P2pVehicleSecuredPaymentBadge()
    }
}

@ThemesPreviews
@Composable
fun P2pVehicleSerenityPackBadgePreview() {
    PreviewTheme {
        P2pVehicleSerenityPackBadge()
    }
}
