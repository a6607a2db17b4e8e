/*
 * Builds the Compose price headers for a vehicle pack screen. VehiclePackWarrantyPricesHeader
 * shows a title banner, then a row of three price cells for the three-, six- and twelve-month
 * choices of a WarrantyChoicesDisplay, then a partnership caption with a logo.
 * VehiclePackWarrantyPrice draws each cell. The standaloneWarrantyAvailable flag is passed down
 * unchanged, so the banner title and every cell use the same pricing mode.
 * VehiclePackNoWarrantyPriceHeader shows a banner and the fee-inclusive price of the no-warranty
 * choice. None of these composables holds state; what they show depends only on their arguments.
 */
package fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.orZero
import fr.ixvator.core.round
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoice
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoicesDisplay
import fr.ixvator.libraries.vehicledesign.R
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleHorizontalDivider
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleVerticalDivider

/**
 * The flag defaults to false, so callers that omit it get the standard title and fee-inclusive
 * prices in all three cells.
 */
@Composable
fun VehiclePackWarrantyPricesHeader(
    warrantyChoices: WarrantyChoicesDisplay,
    modifier: Modifier = Modifier,
    standaloneWarrantyAvailable: Boolean = false
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = SparkTheme.shapes.large,
            color = SparkTheme.colors.mainContainer
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = SpaceSize.large),
                text = stringResource(
                    id = if (standaloneWarrantyAvailable) {
                        R.string.p2p_vehicle_pack_price_warranty_title_alt
                    } else {
                        R.string.p2p_vehicle_pack_price_warranty_title
                    }
                ),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2.highlight,
                color = SparkTheme.colors.onMainContainer
            )
        }

        // IntrinsicSize.Max fixes the row height to the tallest cell's maximum intrinsic height,
        // so the cells and dividers share one bounded height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(horizontal = SpaceSize.large),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The cells are always ordered three, six and then twelve months, whatever order the
            // choices have elsewhere.
            VehiclePackWarrantyPrice(
                choice = warrantyChoices.threeMonthsChoice,
                standaloneWarrantyAvailable
            )
            VehicleVerticalDivider()
            VehiclePackWarrantyPrice(
                choice = warrantyChoices.sixMonthsChoice,
                standaloneWarrantyAvailable
            )
            VehicleVerticalDivider()
            VehiclePackWarrantyPrice(
                choice = warrantyChoices.twelveMonthsChoice,
                standaloneWarrantyAvailable
            )
        }

        VehicleHorizontalDivider()

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = SpaceSize.medium),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.p2p_vehicle_pack_price_partnership_label),
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.onSurface.dim1
            )
            // A null contentDescription makes accessibility services skip the logo. The caption
            // beside it carries the text.
            Illustration(
                resId = R.drawable.logo_sponso_bnp_paribas_cardif,
                contentDescription = null,
                modifier = Modifier.height(SpaceSize.xlarge)
            )
        }
    }
}

@Composable
fun VehiclePackWarrantyPrice(
    choice: WarrantyChoice,
    standaloneWarrantyAvailable: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // A null duration falls back to 0. The same number picks the plural form and fills its
        // placeholder. For example, 12 selects the form for 12 and inserts "12".
        val duration = choice.durationInMonths ?: 0
        Text(
            text = pluralStringResource(
                R.plurals.p2p_vehicle_pack_price_choice_warranty_title,
                duration,
                duration
            ),
            style = SparkTheme.typography.caption.highlight,
            color = SparkTheme.colors.onBackground.dim1
        )
        // Standalone warranty shows the rounded warranty price alone, otherwise the price including fees
        val price = if (standaloneWarrantyAvailable) {
            // If warrantyToSelect or its price is null, the safe-call chain yields null and orZero
            // turns it into zero. The cell then shows a zero price instead of failing.
            choice.warrantyToSelect?.price?.round().orZero()
        } else {
            // The fee-inclusive price is used as-is, with no rounding, unlike the standalone
            // branch.
            choice.priceWithFees
        }
        Text(
            text = price.toString(),
            style = SparkTheme.typography.body1.highlight
        )
    }
}

/**
 * This header has no price row. The flag changes only which title is shown, and the price always
 * comes from noWarrantyChoice.
 */
@Composable
fun VehiclePackNoWarrantyPriceHeader(
    warrantyChoices: WarrantyChoicesDisplay,
    modifier: Modifier = Modifier,
    standaloneWarrantyAvailable: Boolean = false
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = SparkTheme.shapes.large,
            color = SparkTheme.colors.mainContainer
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SpaceSize.large),
                text = stringResource(
                    id = if (standaloneWarrantyAvailable) {
                        R.string.p2p_vehicle_pack_price_secure_payment_title
                    } else {
                        R.string.p2p_vehicle_pack_price_no_warranty_title
                    }
                ),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2.highlight,
                color = SparkTheme.colors.onMainContainer
            )
        }
        Text(
            text = warrantyChoices.noWarrantyChoice.priceWithFees.toString(),
            style = SparkTheme.typography.body1.highlight,
            color = SparkTheme.colors.onSurface
        )
    }
}
