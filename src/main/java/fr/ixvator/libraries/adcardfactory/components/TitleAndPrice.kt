/*
 * Stacks an ad card's title and price in a top-aligned column, putting the title above or below
 * the price row according to the price's position. The price row holds the price, its price per
 * square meter and an optional condition. maxLines goes to whichever Title is drawn.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.price.Position
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun TitleAndPrice(
    adCardInfo: AdCardInfo,
    maxLines: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title comes first when there is no price or the price is AfterTitle; with price null
        // it is drawn here at subhead size and nothing follows it.
        if (adCardInfo.price == null ||
            adCardInfo.price?.position == Position.AfterTitle
        ) {
            adCardInfo.title?.let {
                Title(
                    title = it,
                    isSmall = false,
                    maxLines = maxLines,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // The row needs both price and its uiPriceModel; a price whose uiPriceModel is null still
        // decides where the title goes but draws no row.
        adCardInfo.price?.uiPriceModel?.let { price ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpaceSize.Medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Price(
                    price,
                    adCardInfo.pricePerSquareMeter
                )
                // Condition lives inside the price row, so it is never shown when there is no
                // price model.
                adCardInfo.condition?.let {
                    Condition(
                        it,
                    )
                }
            }
        }
        // This check and the one above cannot both hold, so the title is drawn at most once.
        if (adCardInfo.price != null &&
            adCardInfo.price?.position == Position.BeforeTitle
        ) {
            adCardInfo.title?.let {
                Title(
                    title = it,
                    isSmall = true,
                    maxLines = maxLines,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
