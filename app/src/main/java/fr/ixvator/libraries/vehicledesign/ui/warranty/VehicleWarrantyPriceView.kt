/*
 * Renders a warranty offer as a card with large rounded corners on the variant background color: a
 * caption naming the duration in months, centered above the price in headline style.
 */
package fr.ixvator.libraries.vehicledesign.ui.warranty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R

@Composable
fun VehicleWarrantyPriceView(
    warrantyDurationInMonths: Int,
    warrantyPrice: Price,
    modifier: Modifier = Modifier,
) {
    // The count chooses the plural form, and the same number is passed again as the format
    // argument so the chosen string can show it; for example, 24 selects the plural form and fills
    // in 24.
    val durationLabel = pluralStringResource(
        id = R.plurals.p2p_vehicle_warranty_months_label,
        count = warrantyDurationInMonths,
        warrantyDurationInMonths,
    )
    // The caller's modifier goes on the Surface, so outside size and placement apply to the whole
    // card.
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        color = SparkTheme.colors.backgroundVariant,
    ) {
        // A fresh Modifier is used here so the caller's modifier is not applied twice, and the
        // padding stays inside the surface's shape.
        Column(
            modifier = Modifier.padding(
                horizontal = SpaceSize.large,
                vertical = SpaceSize.medium,
            ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = durationLabel,
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.caption.highlight,
            )
            Text(
                text = warrantyPrice.toString(),
                style = SparkTheme.typography.headline2,
            )
        }
    }
}
