/*
 * Renders the ad carousel block. The screen composable loads ads through the view model, wraps
 * them in a mosaic Listing and passes them, with click callbacks, to a stateless content
 * composable. The content draws a full-width colored box holding an optional title, a subtitle row
 * with a see-more link, and the listing carousel. Ad clicks go from the listing through
 * AdCarouselCallback into the view model's adClicks event. The screen observes that event and
 * forwards the ad id, with the model, to onAdClickListener.
 */
package ads.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.carousel.Dimens
import app.listing.content.ListingFactoryGenerator
import app.listing.model.AdViewVertical
import app.category3.Listing
import app.listing.ui.UiContent
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.linkStyle
import app.ui.color.toColor
import app.ui.dimens.screenHorizontalPadding
import app.ui.spacer.HorizontalSpacer
import app.ui.spacer.VerticalSpacer
import app.notificationpreferences.ui.TextComponent
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.listingmodel.ListingType

// Slot contents handed to the listing renderer.
val carouselItemLambda: @Composable () -> Unit = {}
/**
 * An empty composable like carouselItemLambda; as a top-level val, every recomposition passes the
 * same instance.
 */
val carouselScreenLambda: @Composable () -> Unit = {}

/**
 * Holds no state of its own: the caller supplies the data and all callbacks, and modifier has no
 * default, so every caller must pass one.
 */
@Composable
fun AdCarouselContent(
    model: AdCarouselModel,
    listing: Listing,
    listingFactoryGenerator: ListingFactoryGenerator,
    onAdClicked: (UiContent, Int) -> Unit,
    onBookmarkClicked: (String, Boolean) -> Unit,
    onSeeMoreClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(model.backgroundColor.toColor(), RectangleShape)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = screenHorizontalPadding())
        ) {
            // The title is skipped when null, but the subtitle row always renders, showing an
            // empty string for a null subtitle.
            model.title?.let { title ->
                TextComponent(text = title, style = LocalAppTypography.current.headline1)
            }
            VerticalSpacer(24.dp)
            Row {
                // weight(1f) lets the subtitle take all remaining width, which keeps the link
                // pinned at the row's end.
                TextComponent(
                    text = model.subtitle ?: "",
                    modifier = Modifier.weight(1f),
                    style = LocalAppTypography.current.headline2,
                )
                HorizontalSpacer(8.dp)
                // The link text and its accessibility click label both come from string resources;
                // tapping it runs onSeeMoreClick.
                TextComponent(
                    modifier = Modifier.clickable(
                        onClickLabel = stringResource(2132087322),
                        onClick = onSeeMoreClick,
                    ),
                    text = stringResource(2132087321),
                    color = LocalAppColors.current.accent,
                    style = linkStyle(LocalAppTypography.current.callout),
                )
            }
            // Padding here is vertical only, because the enclosing Column already applies the
            // screen's horizontal padding.
            ListingComposables.ListingCarousel(
                listing,
                listingFactoryGenerator,
                PaddingValues(0.dp, Dimens.verticalPadding, 0.dp, Dimens.verticalPadding),
                onAdClicked,
                onBookmarkClicked,
            )
        }
    }
}

@Composable
fun AdCarouselScreen(
    adCarouselModel: AdCarouselModel,
    listingFactoryGenerator: ListingFactoryGenerator,
    onAdClickListener: (String, AdCarouselModel) -> Unit,
    onClickLink: (SearchRequestModel, String?) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AdCarouselViewModel,
) {
    val owner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is registered once while this composable stays in
    // composition; LiveData removes it when the owner's lifecycle is destroyed.
    LaunchedEffect(Unit) {
        viewModel.adClicks.observe(owner) { event ->
            onAdClickListener(event.adId, adCarouselModel)
        }
    }
    val adState = viewModel.adState.observeAsState()
    // No ads are loaded yet, so the request is fired from composition; the result arrives later
    // through adState, and the recomposition then takes the else branch.
    if (adState.value == null) {
        viewModel.requestAds(adCarouselModel.searchCriteria, adCarouselModel.limitAds)
    } else {
        // The loaded ads become a MOSAIC Listing; the view type comes from saved state under
        // "handle:ad_view_vertical", falling back to AdViewVertical.Default.
        adState.value?.let { ads ->
            val listingLoaded = Listing(
                ads,
                1,
                ListingType.MOSAIC,
                viewModel.savedStateHandle.get<AdViewVertical>("handle:ad_view_vertical")
                    ?: AdViewVertical.Default,
            )
            // Remembering with viewModel as the key keeps the same callback objects across
            // recompositions; kind 0 routes ad clicks and 1 routes bookmark toggles.
            val onAdClicked = remember(viewModel) { AdCarouselCallback(viewModel, 0) }
            val onBookmarkClicked = remember(viewModel) { AdCarouselCallback(viewModel, 1) }
            // Rebuilt only when the model or onClickLink changes; it opens the search with the
            // model's criteria and title.
            val onSeeMoreClick = remember(adCarouselModel, onClickLink) {
                { onClickLink(adCarouselModel.searchCriteria, adCarouselModel.title) }
            }
            AdCarouselContent(
                adCarouselModel,
                listingLoaded,
                listingFactoryGenerator,
                onAdClicked,
                onBookmarkClicked,
                onSeeMoreClick,
                modifier,
            )
        }
    }
}
