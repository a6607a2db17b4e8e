/*
 * Renders one real-estate lot as a card built from a RealEstateLotUIModel. RealEstateLot stacks
 * three parts in a column with 16dp between them: LotInformation, LotSpecifications and an
 * outlined button. LotInformation shows a highlighted headline made from the model's room, surface
 * and separator labels, followed by the price, and can add a caption with the price per square
 * meter. LotSpecifications turns each specification pair into an icon-and-text chip inside a
 * wrapping row. These composables only read the model; the sole interaction is the button click,
 * which is passed to onLotClicked.
 */
package fr.ixvator.features.adview.verticals.realestate.promoter.lot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.google.accompanist.flowlayout.FlowRow

import fr.ixvator.libraries.adviewshared.R
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.icons.ShapedIcon
import fr.ixvator.libraries.compose.common.icons.ShapedIconIntent
import fr.ixvator.libraries.standardlibraryextensions.capitalize

@Composable
public fun RealEstateLot(
    uiModel: RealEstateLotUIModel,
    onLotClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LotInformation(
            uiModel = uiModel,
            modifier = Modifier.fillMaxWidth()
        )

        LotSpecifications(uiModel = uiModel)

        // The label comes from the model's planStringResource. The button is disabled once
        // isLotSubmitted is true, and Compose does not call onClick on a disabled button.
        ButtonOutlined(
            text = stringResource(uiModel.planStringResource),
            onClick = onLotClicked,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiModel.isLotSubmitted
        )
    }
}

@Composable
public fun LotInformation(
    uiModel: RealEstateLotUIModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The string resource takes four format arguments in this order: rooms label,
                // surface separator, surface label, price separator. The price itself is drawn as
                // a separate Text right after, so it can use the main color while keeping the same
                // highlight style.
                val lotInformationString =
                    annotatedStringResource(
                        id = R.string.adview_real_estate_lot_information,
                        uiModel.getNumberOfRoomsLabel(LocalContext.current),
                        uiModel.getSurfaceSeparator(LocalContext.current),
                        uiModel.getSurfaceLabel(LocalContext.current),
                        uiModel.getPriceSeparator(LocalContext.current)
                    )
                Text(
                    annotatedString = lotInformationString,
                    style = SparkTheme.typography.body2.highlight
                )

                Text(
                    text = uiModel.getPriceLabel(LocalContext.current),
                    color = SparkTheme.colors.main,
                    style = SparkTheme.typography.body2.highlight
                )
            }

            // When this flag is false, nothing is drawn under the headline row.
            if (uiModel.canPricePerSquareMeterBeDisplay) {
                Text(
                    text = uiModel.getPricePerSquareMeters(LocalContext.current),
                    style = SparkTheme.typography.caption
                )
            }
        }
    }
}

@Composable
public fun LotSpecifications(uiModel: RealEstateLotUIModel) {
    // With an empty list this emits nothing, so the parent column lays out no empty row for it.
    if (uiModel.specifications.isNotEmpty()) {
        // Chips wrap onto new lines, with 16dp between chips on a line and 8dp between lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisSpacing = 16.dp,
            crossAxisSpacing = 8.dp
        ) {
            // In each pair, first is the key used to look up the icon and second is the text
            // shown.
            uiModel.specifications.forEach { specification ->
                val vectorResource = remember(specification.first) {
                    mutableStateOf(
                        RealEstateLotSpecificationProvider.getIcon(specification.first)
                    )
                }
                // Specifications without a known icon are not shown
                vectorResource.value?.let { resource ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(SpaceSize.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ShapedIcon(
                            vectorResource = resource,
                            intent = ShapedIconIntent.Neutral,
                            size = IconSize.Medium,
                            padding = 0.dp
                        )
                        // Shows the pair's second value after passing it through the capitalize
                        // extension.
                        Text(
                            text = specification.second.capitalize(),
                            style = SparkTheme.typography.caption
                        )
                    }
                }
            }
        }
    }
}
