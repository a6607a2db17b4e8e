/*
 * Builds the scrollable discovery home screen as one column of sections, stacked in a fixed order
 * from top to bottom. The search funnel bar and the dac7 banner always come first. The pub header,
 * the recommendations and the ads-around-me sections appear only when the caller's visibility
 * flags allow them. Each widget reports its loading, success and error back through callbacks,
 * tagged with its own Widgets value, so the caller can track each one's state. The screen-wide
 * ViewState decides whether the error or loading view is added at the end and whether the
 * soft-disabled banner can show.
 */
package fr.ixvator.discovery.ui.home.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequest.ListingSource
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.discovery.ui.Navigators
import fr.ixvator.discovery.ui.model.ItemsVisibility
import fr.ixvator.discovery.ui.model.ViewState
import fr.ixvator.discovery.ui.model.Widgets
import fr.ixvator.discovery.ui.searchfunnels.SearchFunnelsButtonBar
import fr.ixvator.discovery.widgets.aroundme.TalneRexSoftDisabling
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.pubhomeheader.PubHomeHeader

/**
 * Holds no state of its own: every flag and the scroll position come from the caller, and every
 * user action or widget outcome goes back out through the lambdas.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun DiscoveryContent(
    paddingValues: PaddingValues,
    navigators: Navigators,
    viewState: ViewState,
    itemsVisibilityState: ItemsVisibility,
    needsRecommendationWidget: Boolean,
    isTalneRexSoftDisabled: Boolean,
    scrollState: ScrollState,
    showListing: (categoryId: Long, source: ListingSource) -> Unit,
    showDiscoveryListing: (DiscoveryListingSource) -> Unit,
    onWidgetSuccessful: (widget: Widgets) -> Unit,
    onWidgetLoading: (widget: Widgets) -> Unit,
    onWidgetError: (widget: Widgets) -> Unit,
    onShowQuickReply: (ad: Ad) -> Unit,
    onShowAd: (adId: String, referrerInfo: AdReferrerInfo) -> Unit,
    onReactivateTalneRex: () -> Unit,
    showValroRix: (ValroRixType) -> Unit,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier
) {
    // Padding is applied before verticalScroll, so the inset space stays outside the scrolled
    // content and does not scroll away with it.
    Column(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Always shown, whatever the view state or visibility flags.
        SearchFunnelsButtonBar(
            windowSizeClass = windowSizeClass,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            showValroRix = showValroRix,
        )
        // The navigator hands back a composable lambda rather than drawing anything itself, so the
        // trailing invoke() is what actually places the banner here.
        navigators.dac7Navigator.dac7BannerSectionInstance(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            isDiscovery = true,
        ).invoke()
        // Both conditions must hold: the header needs its visibility flag and is dropped while the
        // screen is in Error. Its outcomes are reported as PUB_HOME_HEADER.
        if (itemsVisibilityState.pubHomeHeader && viewState != ViewState.Error) {
            PubHomeHeader(
                onWidgetSuccessful = { onWidgetSuccessful(Widgets.PUB_HOME_HEADER) },
                onWidgetError = { onWidgetError(Widgets.PUB_HOME_HEADER) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
            )
        }
        // Shown only when the caller needs the widget and the visibility state allows it, so
        // either flag being false removes the section.
        if (needsRecommendationWidget && itemsVisibilityState.recommendations) {
            with(navigators.discoveryRecommendation) {
                // Like the banner, newComponent returns a composable that the trailing () invokes.
                // Its loading, success and error callbacks are all reported as RECOMMENDATIONS. A
                // category tap passes its id, transaction id and offers count into a
                // RecommendationCategory listing source.
                newComponent(
                    onAdClicked = { adId, referrerInfo ->
                        onShowAd(adId, referrerInfo)
                    },
                    onRecommendationsStartLoading = {
                        onWidgetLoading(Widgets.RECOMMENDATIONS)
                    },
                    onRecommendationsSuccessful = {
                        onWidgetSuccessful(Widgets.RECOMMENDATIONS)
                    },
                    onRecommendationsError = {
                        onWidgetError(Widgets.RECOMMENDATIONS)
                    },
                    onCategoryClicked = { categoryId, transactionId, offersCount ->
                        showDiscoveryListing(
                            DiscoveryListingSource.RecommendationCategory(
                                categoryId,
                                transactionId,
                                offersCount,
                            ),
                        )
                    },
                    onShowQuickReply = onShowQuickReply,
                )()
            }
        }
        // The soft-disabled banner replaces the ads-around-me widget entirely, even when
        // talneRex is visible. The banner shows only once the screen is in Success, so it never
        // appears during loading or error.
        if (isTalneRexSoftDisabled) {
            // Success is matched by type with is, while Error and Loading further down are
            // compared with ==.
            if (viewState is ViewState.Success) {
                TalneRexSoftDisabling(
                    onReactivate = onReactivateTalneRex,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                )
            }
        } else if (itemsVisibilityState.talneRex) {
            // All of this widget's outcomes are reported as ADS_AROUND_ME. Its listing shortcut
            // always opens with ListingSource.DIRECT_SEARCH, whichever id it passes.
            with(navigators.talneRexNavigator) {
                newComponent(
                    modifier = Modifier.fillMaxWidth(),
                    onWidgetSuccessful = {
                        onWidgetSuccessful(Widgets.ADS_AROUND_ME)
                    },
                    onTalneRexStartLoading = {
                        onWidgetLoading(Widgets.ADS_AROUND_ME)
                    },
                    onTalneRexError = {
                        onWidgetError(Widgets.ADS_AROUND_ME)
                    },
                    onShowQuickReply = onShowQuickReply,
                    onTalneRexClicked = { adId, referrerInfo ->
                        onShowAd(adId, referrerInfo)
                    },
                    onShowAllTalneRexClicked = showDiscoveryListing,
                    onShowListing = { id ->
                        showListing(id, ListingSource.DIRECT_SEARCH)
                    },
                )()
            }
        }
        // Placed last so that weight(1f) lets the error or loading view fill the space left below
        // the widgets. In Success neither view is drawn, and the column ends after the widgets.
        if (viewState == ViewState.Error) {
            GenericErrorDefault(Modifier.weight(1f))
        } else if (viewState == ViewState.Loading) {
            LoadingScreen(
                modifier = Modifier.weight(1f),
            )
        }
    }
}
