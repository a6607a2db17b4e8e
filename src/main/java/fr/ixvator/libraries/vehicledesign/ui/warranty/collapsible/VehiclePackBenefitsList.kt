/*
 * Lists warranty pack benefits, each drawn with a check icon, in a full-width column. Expanded, it
 * shows every benefit with its additional info and uses large spacing. Collapsed, it shows only
 * benefits flagged visibleWhenCollapsed, without additional info, and uses medium spacing.
 */
package fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.provider.WarrantyBenefit
import fr.ixvator.libraries.vehicledesign.ui.info.VehicleInfoWithIcon
import kotlinx.collections.immutable.ImmutableList

@Composable
fun VehiclePackBenefitsList(
    isExpanded: Boolean,
    benefitList: ImmutableList<WarrantyBenefit>,
    modifier: Modifier = Modifier,
) {
    // Spacing follows the same flag as the filtering below, so the collapsed list is shorter in
    // two ways: it has fewer rows and tighter gaps.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            if (isExpanded) SpaceSize.large else SpaceSize.medium,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // When collapsed, only the benefits flagged as visible in that state are shown
        benefitList
            .filter { it.visibleWhenCollapsed || isExpanded }
            .forEach {
                // takeIf gives null while collapsed, so every collapsed row passes null instead of
                // its additionalInfoResId, even when the benefit defines one.
                VehicleInfoWithIcon(
                    icon = SparkIcons.check,
                    infoRes = it.infoResId,
                    additionalInfoRes = it.additionalInfoResId.takeIf { isExpanded },
                )
            }
    }
}
