/*
 * Renders a full-width card with a fixed title, a plural-aware description built from the property
 * type, room count and surface, and an address line, all read from one PropertySpecsUiModel.
 */
package fr.ixvator.features.garnotec.ui.views.propertyspecs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.garnotec.R

@Composable
fun PropertySpecsCardView(
    propertySpecsUiModel: PropertySpecsUiModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is kept and fillMaxWidth is added to it, so the card spans its
    // parent's width even if the caller set no width.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.small,
        colors = CardDefaults.cardColors(
            containerColor = SparkTheme.colors.backgroundVariant
        )
    ) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.garnotec_property_specs_title),
                style = SparkTheme.typography.subhead,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            VerticalSpacer(8.dp)

            // roomCount is passed twice. First it is the quantity that picks the plural form, for
            // example 1 room versus 3 rooms. Then it is a format argument beside the resolved type
            // label and the surface, so the placeholders must run in the order type, rooms,
            // surface.
            Text(
                text = pluralStringResource(
                    R.plurals.garnotec_property_desc,
                    propertySpecsUiModel.roomCount,
                    stringResource(propertySpecsUiModel.propertyType),
                    propertySpecsUiModel.roomCount,
                    propertySpecsUiModel.surface
                ),
                style = SparkTheme.typography.body2,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            // Address, zip code and city fill the address template in that order, and long text is
            // cut after two lines with an ellipsis.
            Text(
                text = stringResource(
                    R.string.garnotec_property_address,
                    propertySpecsUiModel.address,
                    propertySpecsUiModel.zipCode,
                    propertySpecsUiModel.city
                ),
                style = SparkTheme.typography.body2,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
