/*
 * Shows a three-line summary of the chosen subscription: package name with its ad quota, then its
 * price, then a caller-chosen cancellation note. It reads the selected product and volume from the
 * given view state, fills two formatted string resources, and stacks the results in a column with
 * theme colors and type styles.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductTypesViewState

@Composable
internal fun PricePerMonthInfo(
    productTypes: ProductTypesViewState,
    @StringRes cancellationHint: Int,
    modifier: Modifier = Modifier
) {
    // The format resource needs two placeholders in this order: product title first, then adQuota.
    val headerVolumesText = String.format(
        stringResource(id = R.string.subscription_booking_selected_package_name_and_volume_hint),
        stringResource(id = productTypes.selectedProduct.title),
        productTypes.selectedVolume.adQuota
    )

    // String.format uses the device's default locale, so the price's number formatting follows it.
    val packagePriceText = String.format(
        stringResource(id = R.string.subscription_booking_selected_package_price),
        productTypes.selectedVolume.price
    )

    Column(
        modifier = modifier
    ) {
        Column {
            // The 4.dp and 2.dp bottom paddings space the header, price and hint lines.
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = headerVolumesText,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.display3
            )
            Text(
                modifier = Modifier.padding(bottom = 2.dp),
                text = packagePriceText,
                color = SparkTheme.colors.support,
                style = SparkTheme.typography.subhead
            )
            // cancellationHint must be a string resource id, because stringResource resolves it
            // here.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = cancellationHint),
                color = SparkTheme.colors.surfaceInverse,
                style = SparkTheme.typography.caption
            )
        }
    }
}
