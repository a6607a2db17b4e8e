/*
 * Renders a bordered card whose left column gives the warranty duration, or a no-warranty message,
 * above a secured-payment note, with the price text on the right edge. The caller's modifier is
 * applied only to the outer Surface, so it sizes and places the whole card.
 */
package fr.ixvator.libraries.vehicledesign.ui.warranty

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.libraries.vehicledesign.R

/**
 * A null or non-positive warrantyDurationInMonths is shown the same way as no warranty, and
 * warrantyPrice is displayed through its toString.
 */
@Composable
fun VehiclePackPriceView(
    warrantyDurationInMonths: Int?,
    warrantyPrice: Price,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        border = BorderStroke(1.dp, SparkTheme.colors.outline)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Null is treated as 0, so null, 0 and negative values all take the else branch.
                // For example, 12 passes and shows the plural text, while null becomes 0 and shows
                // the no-warranty text. Because this check passed, the !! below cannot throw.
                if ((warrantyDurationInMonths ?: 0) > 0) {
                    // The count is passed twice: first to pick the plural form, then as the format
                    // argument that fills the number into the text.
                    Text(
                        text = pluralStringResource(
                            R.plurals.p2p_vehicle_pack_price_warranty_duration,
                            warrantyDurationInMonths!!,
                            warrantyDurationInMonths
                        ),
                        style = SparkTheme.typography.body1.highlight
                    )
                } else {
                    Text(
                        text = stringResource(R.string.p2p_vehicle_pack_price_no_warranty),
                        style = SparkTheme.typography.body1.highlight
                    )
                }

                // This note is shown in every case, whether or not there is a warranty.
                Text(
                    text = stringResource(R.string.p2p_vehicle_pack_price_secured_payment_included),
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.caption
                )
            }
            // The weighted spacer takes the leftover width, so the price stays at the trailing
            // edge however short the left column is.
            Spacer(Modifier.weight(1f))
            Text(
                text = warrantyPrice.toString(),
                style = SparkTheme.typography.body1.highlight
            )
        }
    }
}
