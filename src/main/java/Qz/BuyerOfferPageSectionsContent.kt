/*
 * Lays out the sheet body as a 16dp-padded column with the item summary, then fees, then total,
 * each separated by 8dp.
 */
package Qz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.features.f2fnegotiation.entities.BuyerOfferPageData
import spacing.VerticalSpacer

@Composable
fun BuyerOfferPageSectionsContent(data: BuyerOfferPageData) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            with(receiver = BuyerOfferPageComposables) {
                PriceSummary(data = data)
                VerticalSpacer(size = 8.dp)
                CounterOfferPrices(data = data)
                VerticalSpacer(size = 8.dp)
                FinalOfferPrices(data = data)
            }
        }
    )
}
