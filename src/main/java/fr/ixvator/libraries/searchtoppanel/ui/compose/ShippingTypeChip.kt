package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.ParcelPin
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.libraries.searchtoppanel.R
import fr.ixvator.search.ShippableType
import fr.ixvator.search.ShippableType.ShippingByHand
import fr.ixvator.search.ShippableType.ShippingByHandOrDelivery
import fr.ixvator.search.ShippableType.ShippingDeliveryOnly
import fr.ixvator.search.ShippableType.ShippingOff

/**
 * A chip which allows to display the search corresponding to shippable items.
 *
 * @param shippableType Preference for shippable items.
 * @param modifier A modifier instance to apply to this composable.
 * @param onClick called when a chip is clicked.
 */
@Composable
fun ShippingTypeChip(
    onClick: () -> Unit,
    shippableType: ShippableType,
    modifier: Modifier = Modifier
) {
    // The chip appears selected only when delivery is possible (ShippingByHandOrDelivery or
    // ShippingDeliveryOnly). ShippingByHand shows its own label but is not selected.
    SearchChip(
        text = stringResource(
            id = when (shippableType) {
                // ShippingOff and ShippingDeliveryOnly share the generic label. The when must
                // cover every ShippableType, so adding a new value will not compile until it gets
                // a label here.
                ShippingOff,
                ShippingDeliveryOnly,
                -> R.string.search_chip_shippable_label

                ShippingByHand -> R.string.search_chip_deliver_by_hand_label
                ShippingByHandOrDelivery -> R.string.search_chip_shippable_accepted_label
            }
        ),
        onClick = onClick,
        modifier = modifier,
        trailingIcon = {
            Icon(
                sparkIcon = SparkIcons.ParcelPin,
                contentDescription = null,
                tint = SparkTheme.colors.primary
            )
        },
        selected = shippableType == ShippingByHandOrDelivery ||
            shippableType == ShippingDeliveryOnly
    )
}
