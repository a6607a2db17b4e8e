/*
 * Lays out the help content for one price detail: its label in a large display style above its
 * description. It expects a non-null detail, such as the one held by the bottom sheet state while
 * the sheet is shown.
 */
@file:JvmName("PriceDetailHelpScreenKt")

package fr.ixvator.bookingreservation.ui.compose.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.bookingreservation.entities.BookingReservationPrice
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun PriceDetailHelpScreen(
    priceDetail: BookingReservationPrice.PriceDetail,
    modifier: Modifier = Modifier
) {
    // Takes the full width, uses large padding on every side and puts a large gap between the two
    // texts.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpaceSize.large),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
    ) {
        Text(text = priceDetail.label, style = SparkTheme.typography.display3)
        Text(text = priceDetail.description, style = SparkTheme.typography.body1)
    }
}
