/*
 * Renders one carousel card from a VehicleCarouselItem: a numbered round badge, the title, the
 * description and, when the item's flag is set, a partnership block. The caller gives the badge
 * number and a modifier, which gets minimum size limits added rather than being replaced.
 * PartnershipLogo is called here only when showPartnershipLogo is true, and takes its label and
 * image from app resources.
 */
@file:JvmName("VehicleCarouselItemKt")

package fr.ixvator.libraries.vehicledesign.ui.carousel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R

@Composable
fun VehicleCarouselItem(
    index: Int,
    item: VehicleCarouselItem,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before sizeIn, so its own settings combine with the 250 by 300
    // dp minimum; longer text can still make the card grow past it.
    Surface(
        shape = SparkTheme.shapes.large,
        color = SparkTheme.colors.surface,
        border = BorderStroke(1.dp, SparkTheme.colors.outline),
        modifier = modifier.sizeIn(minWidth = 250.dp, minHeight = 300.dp)
    ) {
        Column(modifier = Modifier.padding(SpaceSize.large)) {
            // The badge is a fixed 32 dp circle, and index is shown as given, so passing 0 shows
            // "0"; a caller that wants numbers to start at 1 must add one itself.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(32.dp)
                    .clip(SparkTheme.shapes.full)
                    .background(SparkTheme.colors.mainContainer)
            ) {
                Text(
                    text = index.toString(),
                    color = SparkTheme.colors.onMainContainer,
                    style = SparkTheme.typography.caption.highlight
                )
            }
            VerticalSpacer(SpaceSize.medium)
            Text(
                text = item.title,
                style = SparkTheme.typography.body1.highlight
            )

            VerticalSpacer(SpaceSize.large)
            Text(
                text = item.description,
                style = SparkTheme.typography.body2
            )

            // The large spacer sits inside the condition, so cards without the logo end right
            // after the description with no gap at the bottom.
            if (item.showPartnershipLogo) {
                VerticalSpacer(SpaceSize.large)
                PartnershipLogo()
            }

        }
    }
}

@Composable
fun PartnershipLogo() {
    Column {
        // The label uses a dimmed onSurface colour, so it reads as secondary to the logo below it.
        Text(
            text = stringResource(R.string.p2p_vehicle_pack_price_partnership_label),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.caption.highlight
        )

        VerticalSpacer(SpaceSize.small)

        // The image is decorative, so contentDescription is null; only its height is set, to
        // SpaceSize.xlarge.
        Illustration(
            R.drawable.logo_sponso_bnp_paribas_cardif,
            contentDescription = null,
            modifier = Modifier.height(SpaceSize.xlarge)
        )
    }
}
