/*
 * Renders one category recommendation as a header row above a horizontal carousel of ads, in two
 * variants. The first builds its carousel through a listing factory and feeds it a flow of ads
 * collected as Compose state. The second embeds a RecyclerView through AndroidView, with its own
 * adapter, snap helper and spacing decoration. Both variants share the same header. Tapping the
 * header row or its arrow button passes the category itemId to onShowDiscoveryListing.
 */
package fr.ixvator.features.discoveryrecommendation.ui.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight
import fr.ixvator.common.android.ui.recyclerviews.SpacesItemDecoration
import fr.ixvator.common.android.ui.recyclerviews.StartLinearSnapHelper
import fr.ixvator.features.discoveryrecommendation.R
import fr.ixvator.features.discoveryrecommendation.ui.DiscoveryRecommendationCarouselAdapter
import fr.ixvator.features.discoveryrecommendation.ui.OnDiscoveryItemClickListener
import fr.ixvator.features.discoveryrecommendation.ui.model.DiscoveryRecommendationViewState
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.libraries.listingmanager.CardWidth
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import kotlinx.collections.immutable.toImmutableList

/**
 * Factory-driven variant: the header and the generated carousel are stacked in a Column, with all
 * ad clicks handled by listingInteractions.
 */
@Composable
@Suppress("LongMethod")
fun RecommendationsCarousel(
    recommendation: DiscoveryRecommendationViewState.Success.New.CategoryRecommendationUIModel,
    listingFactory: ListingFactoryGenerator,
    listingInteractions: ListingFactoryGenerator.Interactions.Default,
    onShowDiscoveryListing: (itemId: String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RecommendationsCarouselHeader(
            itemId = recommendation.itemId,
            label = recommendation.label,
            onShowDiscoveryListing = onShowDiscoveryListing
        )

        // carouselListingGeneration returns a composable that is invoked immediately. The ads flow
        // starts from emptyList, so no cards are shown until its first emission. Each later
        // emission recomposes this function and converts the list to an immutable one.
        // animateContentSize animates the height change as cards arrive, and the height is capped
        // at 400dp.
        listingFactory.carouselListingGeneration(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 400.dp)
                .animateContentSize(),
            contentPadding = PaddingValues(8.dp),
            items = recommendation.ads.collectAsState(emptyList()).value.toImmutableList(),
            type = Vertical.Default(
                layout = Layout.Row(cardWidth = CardWidth(136))
            ),
            interactions = listingInteractions
        ).invoke()
    }
}

/**
 * RecyclerView variant: clicks on ads go to onDiscoveryItemClickListener, while the adapter's
 * show-more entry and the header both open the category listing.
 */
@Composable
@Suppress("LongMethod")
fun RecommendationsCarouselOld(
    recommendation: DiscoveryRecommendationViewState.Success.Old.CategoryRecommendationUIModelOld,
    onDiscoveryItemClickListener: OnDiscoveryItemClickListener,
    onShowDiscoveryListing: (itemId: String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RecommendationsCarouselHeader(
            itemId = recommendation.itemId,
            label = recommendation.label,
            onShowDiscoveryListing = onShowDiscoveryListing
        )

        // The factory runs only when the view is first created, and no update block is given. The
        // adapter therefore keeps the ads, itemId and listeners captured at that moment, even if
        // this function recomposes with a different recommendation.
        AndroidView(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, end = 8.dp),
            factory = {
                RecyclerView(it).also { recyclerView ->
                    recyclerView.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                    recyclerView.clipToPadding = false
                    // Disabled so horizontal drags are not dispatched to an enclosing
                    // nested-scroll parent.
                    recyclerView.isNestedScrollingEnabled = false
                    // onShowMore gets no argument from the adapter; it always reports this
                    // recommendation's itemId, the same one the header uses.
                    recyclerView.adapter =
                        DiscoveryRecommendationCarouselAdapter(
                            ads = recommendation.ads,
                            itemId = recommendation.itemId,
                            onDiscoveryItemClickListener = onDiscoveryItemClickListener,
                            onShowMore = { onShowDiscoveryListing(recommendation.itemId) }
                        )
                    // Attached after the layout manager is set, so the snap helper can compute
                    // snap positions from the horizontal layout.
                    StartLinearSnapHelper().attachToRecyclerView(recyclerView)
                    // The spacing comes from a shared design dimension and is resolved to pixels
                    // with the view's own resources, so it follows the device density.
                    recyclerView.addItemDecoration(
                        SpacesItemDecoration(
                            horizontal = recyclerView.resources.getDimensionPixelSize(fr.ixvator.design.R.dimen.design_spacing_margin_small)
                        )
                    )
                }
            }
        )
    }
}

/**
 * Shared header for both carousel variants. The whole row and the trailing arrow button both call
 * onShowDiscoveryListing with itemId.
 */
@Composable
internal fun RecommendationsCarouselHeader(
    itemId: String,
    label: String,
    onShowDiscoveryListing: (itemId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The outer 8dp padding insets the clipped, clickable area, and
    // clip comes before clickable so the ripple stays inside the small shape. The inner padding
    // then spaces the content within that touch area.
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clip(SparkTheme.shapes.small)
            .clickable { onShowDiscoveryListing(itemId) }
            .padding(start = 8.dp, end = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take the remaining width, so the icon is never pushed out.
        // Longer labels are limited to two lines.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            maxLines = 2,
            style = SparkTheme.typography.body1
        )
        // A 24dp button around a 16dp icon. It repeats the row's click so the arrow is also a
        // focusable target of its own.
        IconButton(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(24.dp),
            onClick = { onShowDiscoveryListing(itemId) }
        ) {
            // The label is formatted into the content description, so accessibility services name
            // which category's ads will open.
            Icon(
                sparkIcon = SparkIcons.arrowVerticalRight,
                contentDescription = stringResource(
                    id = fr.ixvator.features.discoveryrecommendation.R.string.discoveryrecommendation_more_ads_description,
                    label
                ),
                modifier = Modifier.size(16.dp),
                tint = SparkTheme.colors.neutral
            )
        }
    }
}
