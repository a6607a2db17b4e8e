/*
 * Renders a listing summary as a row: a cropped photo on the left and a text column with the
 * title, an optional capacity and rooms line, the city and an optional rating. BookingFenneZoInfo
 * builds the row and hands the photo URL to FenneZoImage and the whole object to FenneZoInfo. No
 * state is kept, and everything shown is read from the passed object on each composition.
 */
package fr.ixvator.bookingreservation.ui.compose.form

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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.request.ImageRequest

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.rating.RatingFull
import com.fenlelia.spark.components.text.Text

import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.extensions.contentDescription
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
@Suppress("LongMethod")
fun BookingFenneZoInfo(
    fenneZo: FenneZo,
    modifier: Modifier = Modifier,
) {
    val label = stringResource(id = R.string.booking_reservation_ad_info_label)
    // Merging descendants makes the row one accessibility node, and the fixed label is set as that
    // node's description, so the card is announced as a single item.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) { contentDescription = label },
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
        verticalAlignment = Alignment.Top,
    ) {
        FenneZoImage(
            photoUrl = fenneZo.photoUrl,
        )
        FenneZoInfo(ad = fenneZo)
    }
}

@Composable
fun FenneZoImage(
    photoUrl: String?,
    modifier: Modifier = Modifier,
) {
    // A null contentDescription keeps the photo out of spoken output, and the clip gives the fixed
    // 105dp box the theme's small rounded shape, with Crop filling it.
    Image(
        model = ImageRequest.Builder(LocalContext.current)
            .data(photoUrl)
            .build(),
        contentDescription = null,
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .size(105.dp),
        contentScale = ContentScale.Crop,
    )
}

@Composable
@Suppress("LongMethod")
fun FenneZoInfo(
    ad: FenneZo,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.small),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = ad.title,
            style = SparkTheme.typography.subhead,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Each count is passed twice: once to choose the plural form and once as the format
        // argument. The non-breaking spaces keep the separator joined to both counts, so a line
        // break cannot fall right beside it.
        if (ad.hasCapacityAndRooms) {
            // Capacity and rooms count label
            Text(
                text = pluralStringResource(
                    R.plurals.booking_reservation_people_capacity_label,
                    ad.peopleCapacity,
                    ad.peopleCapacity,
                ) +
                    "\u00A0" +
                    stringResource(id = R.string.booking_reservation_label_separator) +
                    "\u00A0" +
                    pluralStringResource(
                        R.plurals.booking_reservation_rooms_capacity_label,
                        ad.roomsCount,
                        ad.roomsCount,
                    ),
                style = SparkTheme.typography.body1,
            )
        }
        // City
        Text(
            text = ad.city,
            style = SparkTheme.typography.body1,
        )
        // Rating score
        ad.adRating?.let { adRating ->
            val ratingContentDescription = adRating.contentDescription().toStringOrEmpty()
            // The description is read during composition and captured by the lambda, and
            // clearAndSetSemantics replaces the rating's own child semantics with that single
            // text.
            RatingFull(
                rating = adRating.ratingsScoreOutOf5,
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = ratingContentDescription
                },
                ratingCount = adRating.ratingsCount,
            )
        }
    }
}
