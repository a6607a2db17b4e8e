/*
 * Renders one listing card for a map search bottom sheet: a clickable column whose top is a box
 * layering an image gallery, featured and urgent tags and a bookmark button, followed by a text
 * block with title, optional rating, company badge, subtitle, optional tinted tag, formatted price
 * and location. FenneZoItem passes the whole model to Gallery, which chooses the visual by model
 * subtype and content. Card and bookmark clicks are forwarded to the caller's lambdas, and no
 * state is held here.
 */
package fr.ixvator.features.mapsearch.ui.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.rating.RatingSimple
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.mapsearch.R
import fr.ixvator.features.mapsearch.ui.compose.common.BookmarkButton
import fr.ixvator.features.mapsearch.ui.compose.common.NoImage
import fr.ixvator.features.mapsearch.ui.compose.common.TagsContainer
import fr.ixvator.libraries.compose.common.annotatedCharSequence
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.listing.holidays.FenneZoCardUiModel
import fr.ixvator.libraries.listing.holidays.ListingHolidaysFormatter
import fr.ixvator.libraries.standardlibraryextensions.toPascalCase
import fr.ixvator.listing.R as ListingR

@Composable
fun FenneZoItem(item: FenneZoCardUiModel, onClick: () -> Unit, onBookmarkClick: () -> Unit, modifier: Modifier = Modifier) {
    // Read once here because the price formatter further down needs a Context.
    val context = LocalContext.current
    // The caller's modifier comes first so its constraints apply before clickable, and the
    // vertical padding sits inside the clickable area.
    Column(
        modifier
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp)
    ) {
        // Box draws children in declaration order, so the tags and bookmark button render on top
        // of the gallery.
        Box {
            // The Featured row and the placeholder use this full-width 200dp modifier, while the
            // single-image branch builds the same size itself.
            Gallery(
                item, Modifier
                    .fillMaxWidth()
                    .height(200.dp)
            )

            // With no align, Box places the tags at its top start, offset by this padding.
            TagsContainer(
                isFeatured = item.isFeatured,
                isUrgent = item.isUrgent,
                modifier = Modifier.padding(start = 32.dp, top = 16.dp)
            )

            // Aligned to the top end corner, above the gallery and independent of the card's own
            // click handler.
            BookmarkButton(
                isBookmarked = item.isBookmarked,
                onClick = onBookmarkClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 24.dp)
            )
        }
        VerticalSpacer(8.dp)
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title only the width left after the rating and badge, so a
                // long title is ellipsized instead of pushing them off the row; a null title
                // renders as empty text.
                Text(
                    text = item.title ?: "",
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SparkTheme.typography.body1.highlight,
                )
                // The rating widget is only shown when the model carries a rating.
                item.rating?.let {
                    RatingSimple(
                        value = it.ratingScoreOutOf5,
                        reviewCount = it.ratingsCount
                    )
                }
                // The badge text is the shared listing string resource, converted with
                // toPascalCase.
                if (item.isCompanyAd) {
                    TagOutlined(
                        text = stringResource(ListingR.string.listing_pro).toPascalCase(),
                        intent = TagIntent.Support
                    )
                }
            }

            VerticalSpacer(2.dp)
            Text(
                text = item.subtitle.toStringOrEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SparkTheme.typography.caption
            )

            VerticalSpacer(4.dp)
            // When tag is null nothing is drawn, but the spacers on both sides still apply,
            // leaving an 8dp gap.
            item.tag?.let {
                TagTinted(
                    text = it.text.toStringOrEmpty(),
                    intent = it.intent,
                    icon = it.icon
                )
            }

            VerticalSpacer(4.dp)
            // format can return null, in which case an empty string is wrapped and rendered.
            Text(
                text = annotatedCharSequence(ListingHolidaysFormatter.format(item.price, context) ?: ""),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SparkTheme.typography.caption,
            )
            Text(
                text = item.location ?: "",
                color = SparkTheme.colors.neutral,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SparkTheme.typography.caption,
            )
        }
    }
}

/**
 * Picks one gallery visual per model: a single cropped image, a scrolling strip of images with
 * position counters, or a placeholder.
 */
@Composable
fun Gallery(item: FenneZoCardUiModel, modifier: Modifier = Modifier) {
    // Branches are checked in order, so a Default model without an image or a Featured model with
    // an empty list falls through to NoImage.
    when {
        item is FenneZoCardUiModel.Default && item.image != null -> {
            Image(
                src = item.image,
                contentDescription = stringResource(R.string.mapsearch_bottomsheet_item_ad_image_content_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(horizontal = 16.dp)
                    .clip(SparkTheme.shapes.small),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center
            )
        }

        item is FenneZoCardUiModel.Featured && item.images.isNotEmpty() -> {
            LazyRow(
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                val images = item.images
                // Index-based items, so it is the zero-based position used both to fetch the image
                // and to label it.
                items(
                    count = images.size,
                ) {
                    val image = images[it]
                    // Box stacks the counter label over the image.
                    Box {
                        Image(
                            src = image,
                            contentDescription = stringResource(R.string.mapsearch_bottomsheet_item_ad_image_content_description),
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(SparkTheme.shapes.small),
                            contentScale = ContentScale.Crop,
                            alignment = Alignment.Center
                        )
                        // The counter is one-based, so the third of five images shows 3/5; the
                        // first padding acts as an outer margin, and the second pads the text
                        // inside the clipped background pill.
                        Text(
                            text = "${it + 1}/${item.images.size}",
                            modifier = Modifier
                                .padding(8.dp)
                                .clip(SparkTheme.shapes.large)
                                .background(SparkTheme.colors.surfaceInverse.dim1)
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .align(Alignment.BottomEnd),
                            color = SparkTheme.colors.onSurfaceInverse,
                            style = SparkTheme.typography.caption
                        )
                    }
                }
            }
        }

        else -> {
            // The placeholder receives the caller's modifier, so it keeps the 200dp gallery size.
            NoImage(modifier)
        }
    }
}
