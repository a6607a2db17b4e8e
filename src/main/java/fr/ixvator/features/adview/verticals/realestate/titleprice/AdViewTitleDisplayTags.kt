/*
 * Shows an ad's tags in a wrapping row: an exclusive tag when the state flags it, then, for
 * sales-and-new listings, a neutral tag whose text includes availability trim and year when the
 * program's date is filled.
 */
package fr.ixvator.features.adview.verticals.realestate.titleprice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.res.annotatedStringResource
import com.google.accompanist.flowlayout.FlowRow
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.usecases.realestate.models.program.isAvailabilityDateFilled

@Composable
fun DisplayTags(
    eltaVanState: EltaVanState,
    modifier: Modifier = Modifier
) {
    // FlowRow moves tags to a new line when width runs out; mainAxisSpacing puts 8dp between tags
    // on a line.
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = 8.dp
    ) {
        if (eltaVanState.showExclusiveTag) {
            TagTinted(
                text = stringResource(id = R.string.adview_real_estate_exclusive),
                intent = TagIntent.Main
            )
        }

        if (eltaVanState.isRealEstatesSalesAndNew()) {
            // Copying into a local lets the null check smart-cast program.
            val program = eltaVanState.program
            val tagNewText = if (program != null && program.isAvailabilityDateFilled()) {
                // requireNotNull throws if trim or year is null, so this branch relies on
                // isAvailabilityDateFilled being true only when both are set.
                annotatedStringResource(
                    id = R.string.adview_real_estate_neuf_and_availibility_date,
                    requireNotNull(program.availabilityTrim),
                    requireNotNull(program.availabilityYear)
                )
            } else {
                // Used when there is no program or its availability date is not filled.
                annotatedStringResource(id = R.string.adview_real_estate_neuf_compose)
            }

            TagTinted(
                text = tagNewText,
                intent = TagIntent.Neutral
            )
        }
    }
}
