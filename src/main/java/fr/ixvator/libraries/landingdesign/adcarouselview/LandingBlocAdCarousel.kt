/*
 * Renders a full-width landing block whose background colour comes from the model, holding a
 * header and a horizontal ad listing. Inside it, a padded column stacks an optional title, a fixed
 * 24 dp gap, a row with the subtitle and a "see more" link, and then the listing. No state is kept
 * here; the listing and every click are passed in by the caller.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.landingdesign.R
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.libraries.landingdesign.utils.toBackgroundColor
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.listingmodel.Listing

/**
 * The callbacks are handed on unchanged. onSeeMoreClick fires from the link, while the ad and
 * bookmark callbacks go straight to LandingAdCarouselListing.
 */
@Composable
fun LandingBlocAdCarousel(
    model: AdCarouselModel,
    listing: Listing,
    listingFactoryGenerator: ListingFactoryGenerator,
    onAdClicked: (Block.Ad, Int) -> Unit,
    onBookmarkClicked: (String, Boolean) -> Unit,
    onSeeMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then widened to full width, so the background colour
    // spans the whole row whatever width the caller gives.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(model.backgroundColor.toBackgroundColor()),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = Layout.bodyMargin
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // When the title is null nothing is drawn here, but the 24 dp spacer below still
            // follows.
            model.title?.also { title ->
                Text(
                    text = title,
                    style = SparkTheme.typography.headline2,
                )
            }
            VerticalSpacer(24.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 1f weight makes the subtitle take the width left after the link. A null
                // subtitle becomes an empty string, so the link still sits at the end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = model.subtitle ?: "",
                    style = SparkTheme.typography.subhead,
                )
                HorizontalSpacer(8.dp)
                // The onClickLabel string is what accessibility services announce as the action of
                // this link.
                Text(
                    text = stringResource(id = R.string.landing_ad_carousel_see_more),
                    color = SparkTheme.colors.support,
                    style = SparkTheme.typography.body2.highlight,
                    modifier = Modifier.clickable(
                        onClick = onSeeMoreClick,
                        onClickLabel = stringResource(id = R.string.landing_ad_carousel_see_more_accessibility)
                    )
                )
            }
            // The vertical SpaceSize.large padding is content padding, so it separates the ads
            // from the header and the block's bottom edge.
            LandingAdCarouselListing(
                listing = listing,
                listingFactoryGenerator = listingFactoryGenerator,
                contentPadding = PaddingValues(vertical = SpaceSize.large),
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )
        }
    }
}
