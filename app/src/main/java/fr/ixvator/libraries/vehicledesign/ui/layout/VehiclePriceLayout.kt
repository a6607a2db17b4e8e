/*
 * Renders a rounded surface holding a label and a price on one row, plus a leading check icon when
 * the layout type is SelectedWarranty. SelectedWarranty and RemainingPrice use the success
 * container and on-success colors, and every other type uses the neutral ones. The same two-type
 * mapping appears in three separate when blocks, for the surface, label and price, so a change to
 * which types are highlighted must be made in all three.
 */
package fr.ixvator.libraries.vehicledesign.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.Check
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R

@Composable
public fun VehiclePriceLayout(
    label: String,
    price: String?,
    layoutType: VehiclePriceLayoutType,
    modifier: Modifier = Modifier
) {
    // <editor-fold desc="States">
    val containerColor = when(layoutType) {
        // Because of the else branch, any VehiclePriceLayoutType added later falls to neutral
        // silently instead of failing the exhaustive check.
        VehiclePriceLayoutType.SelectedWarranty,
        VehiclePriceLayoutType.RemainingPrice -> SparkTheme.colors.successContainer
        else -> SparkTheme.colors.neutralContainer
    }
    // </editor-fold>
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        color = containerColor
    ) {
        Row(
            modifier = Modifier.padding(horizontal = SpaceSize.large, vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null content description, so accessibility services treat it as
            // decorative and only the two texts are announced.
            if(layoutType == VehiclePriceLayoutType.SelectedWarranty) {
                Icon(
                    sparkIcon = SparkIcons.Check,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = SpaceSize.medium)
                        .size(SpaceSize.xlarge),
                    tint = SparkTheme.colors.onSuccessContainer
                )
            }
            // The weight(1f) gives the label all width left after the unweighted icon and price
            // are measured, so a long label wraps while the price stays whole at the end.
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = SpaceSize.medium),
                color = when(layoutType) {
                    VehiclePriceLayoutType.SelectedWarranty,
                    VehiclePriceLayoutType.RemainingPrice -> SparkTheme.colors.onSuccessContainer
                    else -> SparkTheme.colors.onNeutralContainer
                },
                style = SparkTheme.typography.body1.highlight
            )
            // A null price shows the p2p_vehicle_warranty_fees_already_paid string resource in its
            // place, so this text is never empty because of null.
            Text(
                text = price ?: stringResource(id = R.string.p2p_vehicle_warranty_fees_already_paid),
                color = when(layoutType) {
                    VehiclePriceLayoutType.SelectedWarranty,
                    VehiclePriceLayoutType.RemainingPrice -> SparkTheme.colors.onSuccessContainer
                    else -> SparkTheme.colors.onNeutralContainer
                },
                style = SparkTheme.typography.body1.highlight
            )
        }
    }
}
