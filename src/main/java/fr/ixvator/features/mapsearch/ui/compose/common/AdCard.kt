/*
 * Renders one map-search listing as a clickable card: a horizontally scrolling strip of 100dp-tall
 * images, or a grey placeholder when there are none, with tags and a bookmark button drawn over
 * it, then the title with an optional rating, the subtitle, an optional tag and the formatted
 * price. AdCard owns the carousel scroll state and the text layout. Each image is drawn by
 * AdImageItem, which tracks its own load state so it can reserve space before the image arrives.
 * Card taps and bookmark taps both hand the same item back to the caller.
 */
package fr.ixvator.features.mapsearch.ui.compose.common

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.image.State
import com.fenlelia.spark.components.rating.RatingSimple
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.NoPhoto
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.mapsearch.model.AdCardItem
import fr.ixvator.features.mapsearch.ui.compose.util.toAnnotatedString
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.listing.holidays.ListingHolidaysFormatter

import androidx.compose.ui.text.AnnotatedString

@Composable
internal fun AdCard(
    item: AdCardItem,
    onClick: (AdCardItem) -> Unit,
    onBookmarkClick: (AdCardItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        onClick = { onClick(item) },
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.surface,
        elevation = 2.dp
    ) {
        // Remembered at this point in the composition, so the carousel keeps its position across
        // recompositions. It only goes back to the start when the LaunchedEffect below restarts,
        // which happens when item.images stops being equal to its previous value.
        val scrollState = rememberScrollState()
        // Reset the image carousel whenever the images change
        LaunchedEffect(item.images) { scrollState.scrollTo(0) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A Box stacks its children, so the tags and the bookmark button, declared after the
            // images, are drawn on top of them.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The placeholder uses the same 100dp height as the images, so a card without
                // photos keeps the same layout height.
                if (item.images.isEmpty()) {
                    // The padding comes before clip and background, so the grey rounded area sits
                    // 8dp inside the card edges, like the image strip.
                    Box(
                        modifier = Modifier
                            .height(100.dp)
                            .fillMaxWidth()
                            .padding(8.dp)
                            .clip(SparkTheme.shapes.small)
                            .background(SparkTheme.colors.neutralContainer),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Illustration(
                            modifier = Modifier
                                .size(64.dp)
                                .align(Alignment.Center),
                            imageVector = SparkIcons.NoPhoto,
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(SparkTheme.colors.onNeutral)
                        )
                    }
                } else {
                    // The padding is placed after horizontalScroll, so it applies to the scrolled
                    // content: the 8dp gutters move with the images instead of staying fixed.
                    Row (
                        modifier = Modifier
                            .horizontalScroll(scrollState)
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Every image gets the same fixed height. Its width is decided inside
                        // AdImageItem, so the items in the strip can have different widths.
                        item.images.forEach { image ->
                            AdImageItem(image, modifier = Modifier.height(100.dp))
                        }
                    }
                }
                // Without an explicit alignment this sits at the Box's default top-start corner,
                // over the first visible image.
                TagsContainer(
                    isFeatured = item.isFeatured,
                    isBoosted = item.isUrgent,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp)
                )
                // Aligned to the top-end corner, so it stays over the right edge of the strip even
                // while the images scroll underneath.
                BookmarkButton(
                    isBookmarked = item.isBookmarked,
                    onClick = { onBookmarkClick(item) },
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .align(Alignment.TopEnd)
                )
            }
            // Read here in composition because ListingHolidaysFormatter.format below needs a
            // Context, and CompositionLocals can only be read from composable code.
            val context = LocalContext.current
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title only the width left after the rating, so a long
                    // title is cut with an ellipsis instead of pushing the rating out of the row.
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SparkTheme.typography.body1.highlight
                    )
                    // When there is no rating, only the title is shown in the row.
                    item.rating?.let { rating ->
                        RatingSimple(
                            rating = rating.ratingScoreOutOf5,
                            counter = rating.ratingsCount
                        )
                    }
                }
                Text(
                    text = item.subtitle.toStringOrEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SparkTheme.typography.caption
                )
                // The tag chip and its vertical padding are left out entirely when the item has no
                // tag.
                item.tag?.let { tag ->
                    TagTinted(
                        text = tag.text.toStringOrEmpty(),
                        modifier = Modifier.padding(vertical = 4.dp),
                        intent = tag.intent,
                        icon = tag.icon,
                    )
                }
                val rawPrice = ListingHolidaysFormatter.format(
                    price = item.price,
                    context = context
                )

                // If the formatter returns null, an empty AnnotatedString is used, so the price
                // Text is still composed with a single line.
                val largestAnnotatedPrice = rawPrice?.toAnnotatedString() ?: AnnotatedString("")
                Text(
                    text = largestAnnotatedPrice,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SparkTheme.typography.caption
                )
            }
            // Adds space below the price line before the card's bottom edge.
            VerticalSpacer(8.dp)
        }
    }
}

@Composable
private fun AdImageItem(
    image: String,
    modifier: Modifier = Modifier,
) {

    // Starts as null and is updated through Image's onState callback. It is kept per image slot so
    // the layout below can react when loading finishes.
    var imageState: State? by remember {
        mutableStateOf<State?>(value = null)
    }
    Image(
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .then(
                other = if (imageState !is State.Success) {
                    Modifier.aspectRatio(ratio = 4f / 3f)
                } else {
                    // After a successful load the ratio constraint is dropped, so the width
                    // follows the image drawn with FillHeight. animateContentSize animates the
                    // width change from the placeholder box.
                    Modifier
                },
            )
            .animateContentSize(),
        onState = { imageState = it },
        url = image,
        contentDescription = null,
        contentScale = ContentScale.FillHeight
    )
}
