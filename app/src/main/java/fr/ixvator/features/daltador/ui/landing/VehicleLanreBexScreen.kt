/*
 * Builds one modal screen whose body scrolls vertically and stacks a header group, one or two icon
 * feature rows, a steps heading and three numbered step rows. The isSerenityPack flag makes three
 * choices: whether the illustration appears, which headline string is shown, and whether the
 * warranty row is added. Closing goes straight to the caller's onCloseClick. Apart from the
 * remembered scroll position, the composable keeps no state, so the same inputs always give the
 * same layout.
 */
package fr.ixvator.features.daltador.ui.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.carWarrantyOutline
import com.fenlelia.spark.icons.securityOutline
import com.fenlelia.spark.tokens.Layout

import fr.ixvator.features.daltador.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.ui.info.VehicleInfoWithIcon
import fr.ixvator.libraries.vehicledesign.ui.info.VehicleInfoWithIndex

/**
 * Pass isSerenityPack = false for the shorter layout: no illustration, the standalone secured
 * payment headline, and only the secured payment feature row.
 */
@Composable
public fun VehicleLanreBexDisplay(
    onCloseClick: () -> Unit,
    isSerenityPack: Boolean,
    modifier: Modifier = Modifier,
) {
    // The scaffold's innerPadding is applied first so content stays clear of the scaffold's own
    // areas. verticalScroll comes after both paddings, so the scrolling viewport sits inside them.
    ModalScaffold(
        modifier = modifier,
        onClose = onCloseClick,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(vertical = Layout.gutter)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        ) {
            // Groups the header items with medium spacing, tighter than the large spacing the
            // outer column puts between sections.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(SpaceSize.medium, Alignment.Top),
            ) {
                // The illustration exists only for the pack, so in the standalone case the
                // headline becomes the first item.
                if (isSerenityPack) {
                    Illustration(
                        drawableRes = fr.ixvator.libraries.vehicledesign.R.drawable.p2p_vehicle_illustration_serenity_pack,
                        contentDescription = null,
                    )
                }
                // Uses the same flag as the illustration check so the headline always matches the
                // image choice.
                val dsRes = if (isSerenityPack) {
                    R.string.p2p_vehicle_landing_seller_serenity_pack_title
                } else {
                    R.string.p2p_vehicle_landing_seller_standalone_secured_payment_title
                }
                Text(
                    text = stringResource(dsRes),
                    style = SparkTheme.typography.headline2,
                )
                // This tag is shown in both cases.
                TagFilled(
                    text = stringResource(R.string.p2p_vehicle_landing_seller_free_tag),
                    intent = TagIntent.Main,
                )
            }
            // The secured payment row is always shown, whatever the flag.
            VehicleInfoWithIcon(
                icon = SparkIcons.securityOutline,
                titleResId = R.string.p2p_vehicle_landing_seller_secured_payment_title,
                infoResId = R.string.p2p_vehicle_landing_seller_secured_payment_description,
            )
            // Only this row passes additionalInfoResId, so the extra no-fees line appears only in
            // the pack layout.
            if (isSerenityPack) {
                VehicleInfoWithIcon(
                    icon = SparkIcons.carWarrantyOutline,
                    titleResId = R.string.p2p_vehicle_landing_seller_warranty_title,
                    infoResId = R.string.p2p_vehicle_landing_seller_warranty_description,
                    additionalInfoResId = R.string.p2p_vehicle_landing_seller_no_fees,
                )
            }
            Text(
                text = stringResource(R.string.p2p_vehicle_landing_seller_steps_title),
                style = SparkTheme.typography.headline2,
            )
            // The step numbers come from string resources and are not computed, so a new step
            // needs its own index string and must be placed in order here.
            VehicleInfoWithIndex(
                indexResId = R.string.p2p_vehicle_landing_seller_step_1_index,
                titleResId = R.string.p2p_vehicle_landing_seller_step_1_title,
                infoResId = R.string.p2p_vehicle_landing_seller_step_1_description,
            )
            VehicleInfoWithIndex(
                indexResId = R.string.p2p_vehicle_landing_seller_step_2_index,
                titleResId = R.string.p2p_vehicle_landing_seller_step_2_title,
                infoResId = R.string.p2p_vehicle_landing_seller_step_2_description,
            )
            VehicleInfoWithIndex(
                indexResId = R.string.p2p_vehicle_landing_seller_step_3_index,
                titleResId = R.string.p2p_vehicle_landing_seller_step_3_title,
                infoResId = R.string.p2p_vehicle_landing_seller_step_3_description,
            )
        }
    }
}
