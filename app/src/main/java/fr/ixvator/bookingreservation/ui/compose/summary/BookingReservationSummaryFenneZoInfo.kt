/*
 * Shows a compact summary of a FenneZo listing: a cropped photo beside a column with its title, an
 * optional capacity-and-rooms line and its city. The public composable lays out the row, and the
 * two private composables build the image and the text column from the same FenneZo. A fixed
 * accessibility label is set on the merged row node.
 */
package fr.ixvator.bookingreservation.ui.compose.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.bookingreservation.R
import fr.ixvator.holidayscore.fennezo.FenneZo

@Deprecated(
    message = "Replaced by [fr.ixvator.bookingreservation.ui.compose.form.BookingFenneZoInfo]",
)
@Composable
public fun BookingReservationSummaryFenneZoInfo(fenneZo: FenneZo, modifier: Modifier = Modifier) {
    // Read here because stringResource is composable and cannot be called inside the semantics
    // lambda below.
    val desc = stringResource(id = R.string.booking_reservation_ad_info_label)
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = desc
        },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FenneZoImage(fenneZo.photoUrl)
        FenneZoInfo(fenneZo)
    }
}

@Composable
private fun FenneZoImage(photoUrl: String, modifier: Modifier = Modifier) {
    // Coil loads photoUrl with the current context; the null description marks the picture as
    // decorative.
    Image(
        model = ImageRequest.Builder(LocalContext.current)
            .data(photoUrl)
            .build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .size(112.dp),
    )
}

@Composable
private fun FenneZoInfo(ad: FenneZo, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Long titles are capped at two lines and ellipsized so the row height stays bounded.
        Text(
            text = ad.title,
            style = SparkTheme.typography.body1.highlight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Without capacity and rooms the column holds only the title and the city.
        if (ad.hasCapacityAndRooms) {
            // The rooms count picks the plural form, and people then rooms fill the placeholders;
            // for example 4 people in 2 rooms gives the arguments (4, 2).
            val desc = pluralStringResource(
                id = R.plurals.booking_reservation_capacity_label_accessibility,
                count = ad.roomsCount,
                ad.peopleCapacity,
                ad.roomsCount,
            )
            // Uses the same count and arguments as desc, so the shown and spoken wording stay
            // matched.
            Text(
                text = pluralStringResource(
                    id = R.plurals.booking_reservation_capacity_label,
                    count = ad.roomsCount,
                    ad.peopleCapacity,
                    ad.roomsCount,
                ),
                modifier = Modifier.semantics {
                    contentDescription = desc
                },
            )
        }
        // The city has no line limit and uses the default text style.
        Text(text = ad.city)
    }
}
