/*
 * Draws each listing item in Compose by matching its concrete type and handing it to one injected
 * renderer, and builds the wrappers that pass this renderer on to the list, grid and detail
 * composables. For each item, renderContent binds the caller's callbacks to that item, turns the
 * item into a state object for its renderer, and may draw a debug position index on top.
 * renderCounter reports changes of the first visible row. loadListingLayout joins a base category
 * with two categories fetched from the repository into a layout.
 */
package app.listing.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ads.page.AdvertisingPage
import app.config4.ConfigFlag
import app.design.ListingDimens
import app.features.FeatureFlipping
import app.featureflags.ShowListingItemsIndexFlag
import app.config4.AdCardRenderer
import app.listing.adcard.AdvertisingRenderer
import app.listing.config.ListingDisplayConfig
import app.category.repository.CategoryRepository
import app.category.filter.NonServiceCategoryFilter
import app.listing8.AdItem
import app.listing8.Carousel
import app.listing8.GenericAdvertising
import app.listing.items.ListingItem
import app.listing8.MapBanner
import app.listing8.NewAdsSeparator
import app.listing8.RatingCard
import app.listing8.ShippingWidget
import app.listing8.Spacer
import app.listing.model.AdvertisingAd
import app.category3.Listing
import app.listing.parser.categoryOf
import app.listing.separator.NewAdsSeparatorRow
import app.category.filter.CategoryFilter
import app.listing.widget.WidgetState
import app.map.banner.MapBannerEntry
import app.platform.PlatformCompat
import app.background.BannerTracker
import app.tortenia.ui.TorteNiaCardState
import app.ui.isLandscape
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.libraries.listingmanager.buildListingLayout
import fr.ixvator.listingmodel.ListingType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Each dependency serves set item types: contentHost draws AdItem cards and every card inside a
 * ShippingWidget, torteNiaBanner takes Carousel state, torteNiaAdsBanner renders ShippingWidget,
 * the two ConfigFlag slots draw home advertising and the RatingCard placeholder, and
 * listingRepository is read only by loadListingLayout.
 */
class ListingContentRenderer2(
    private val contentHost: AdCardRenderer,
    private val torteNiaBanner: BannerTracker,
    private val torteNiaAdsBanner: CategoryFilter,
    private val listingRepository: CategoryRepository,
    private val adsConfig: NonServiceCategoryFilter,
    private val adsLayoutProvider: PlatformCompat,
    private val gearboxTypes: ListingDisplayConfig,
    private val placeholderSlot: ConfigFlag,
    private val homeAdvertisingSlot: ConfigFlag,
    private val advertisingRenderer: AdvertisingRenderer
) : ListingComposables {

    @Composable
    override fun renderContent(
        item: ListingItem,
        position: Int,
        vertical: Vertical,
        trackItem: (ListingItem, Int) -> Unit,
        type: ListingType,
        richContent: (ListingItem, Int) -> Unit,
        itemScope: n0.u_2,
        cardWidth: Float,
        interactions: ListingInteractions,
        modifier: Modifier,
        onTorteNiaClicked: (String) -> Unit,
        onWidgetClicked: (() -> Unit)?,
        onTorteNiaInfoClicked: ((String) -> Unit)?,
        onTorteNiaAdsClicked: ((String) -> Unit)?,
        onMapBannerClicked: (() -> Unit)?,
        onAdLongClicked: ((ListingItem) -> Unit)?
    ) {
        // The Box lets the index overlay below be aligned over whatever the item drew.
        Box(modifier) {
            when (item) {
                is AdItem -> {
                    // These lambdas capture the item, so the card only reports a position or an id
                    // and the caller still learns which item was used.
                    val onAdClick = { value: Int -> trackItem(item, value) }
                    val onRichContent = { value: Int -> richContent(item, value) }
                    // When onAdLongClicked is null the long click is accepted but does nothing, so
                    // ad cards never require it.
                    val onAdLongClick = { onAdLongClicked?.invoke(item) }
                    val onTorteNiaInfo = { id: String -> onTorteNiaInfoClicked?.invoke(id) }
                    // Orientation and the tablet flag are read during composition, so a
                    // configuration change recomposes the card with a new layout choice.
                    val config = LocalConfiguration.current
                    val isLandscape = config.isLandscape()
                    val resources = LocalContext.current.resources
                    val isTablet = resources.getBoolean(R.bool.isTablet)
                    // A fresh Modifier is passed because the caller's modifier is already applied
                    // to the surrounding Box.
                    contentHost.renderAdCard(
                        toAdCardState(
                            item, vertical, adsConfig, onAdClick, onRichContent, onAdLongClick, onTorteNiaInfo,
                            adsLayoutProvider, gearboxTypes, isTablet, isLandscape
                        ),
                        position,
                        Modifier
                    )
                }
                is GenericAdvertising -> {
                    // Missing sticky, refresh and full-width flags become false, and row and
                    // column go from one-based to zero-based, so row 1, column 2 becomes 0, 1.
                    val ad = AdvertisingAd(
                        position,
                        item.adIndex,
                        item.adUnitId,
                        item.placement,
                        item.format,
                        item.isSticky ?: false,
                        item.refreshOnResume ?: false,
                        type,
                        item.size,
                        item.isFullWidth ?: false,
                        item.targeting,
                        item.row - 1,
                        item.column - 1
                    )
                    // The item's page picks the slot: the home page uses the home slot and every
                    // page other than ad detail uses the general advertising renderer.
                    when (item.page) {
                        AdvertisingPage.PAGE_HOME -> homeAdvertisingSlot.HomeAdvertising(ad)
                        // Ad detail pages show no advertising in the listing
                        AdvertisingPage.PAGE_AD_DETAIL -> {}
                        else -> advertisingRenderer.Advertising(ad)
                    }
                }
                is Carousel -> {
                    val onClick = { id: String -> onTorteNiaClicked(id) }
                    // Carousels cannot draw without the info and ads callbacks, so a missing one
                    // throws IllegalArgumentException during composition, unlike AdItem, which
                    // accepts a null info callback.
                    val onInfoClicked = requireNotNull(onTorteNiaInfoClicked) {
                        "onTorteNiaInfoClicked is null, did you used ${TorteNiaListingContent::class.simpleName} ?"
                    }
                    val onAdsClicked = requireNotNull(onTorteNiaAdsClicked) {
                        "onTorteNiaAdsClicked is null, did you used ${TorteNiaListingContent::class.simpleName} ?"
                    }
                    torteNiaBanner.track(
                        TorteNiaCardState.of(
                            toTorteNiaState(item, adsConfig, vertical, onClick, richContent, onInfoClicked, onAdsClicked),
                            cardWidth
                        ),
                        itemScope
                    )
                }
                is ShippingWidget -> {
                    val blocks = item.blocks.toImmutableList()
                    val count = item.count
                    // The widget click is also required here and throws without a message when it
                    // is null.
                    val onClick = requireNotNull(onWidgetClicked)
                    val spacing = ListingDimens.cardSpacing
                    // The widget shows its blocks as ad cards, and each one goes back through
                    // contentHost with its own position inside the widget.
                    torteNiaAdsBanner.render(
                        WidgetState(count, blocks, onClick, interactions, PaddingValues(spacing))
                    ) { cardState, cardPosition ->
                        contentHost.renderAdCard(cardState, cardPosition, Modifier)
                    }
                }
                is RatingCard -> placeholderSlot.Placeholder(Modifier.fillMaxWidth())
                is NewAdsSeparator -> NewAdsSeparatorRow(Modifier.fillMaxWidth())
                is Spacer -> {}
                is MapBanner -> MapBannerEntry(null) { onMapBannerClicked?.invoke() }
            }
            // The flag is read once when the item enters composition, so changing it has no effect
            // on items already on screen.
            val showIndex = remember { FeatureFlipping.isEnabled(ShowListingItemsIndexFlag) }
            if (showIndex) {
                // The index is pinned to the top-left corner with a 4dp inset so it sits over the
                // item's content.
                ListingItemIndex(position, Modifier.align(Alignment.TopStart).padding(4.dp))
            }
        }
    }

    @Composable
    override fun renderCounter(listState: o0.D_2, onFirstVisibleItemChanged: (Int) -> Unit) {
        // derivedStateOf only signals when the index value changes, so scrolling inside the same
        // first row does not recompose this function.
        val firstVisibleItem = remember { derivedStateOf { listState.firstVisibleItemIndex } }
        // Keyed on the index, the effect runs once with the starting value and again for each new
        // one; scrolling from row 0 to row 3 reports 0 and then later values up to 3.
        LaunchedEffect(firstVisibleItem.value) {
            onFirstVisibleItemChanged(firstVisibleItem.value)
        }
    }

    /**
     * Nothing is drawn until the returned lambda is invoked; inside it this is the renderer, which
     * is handed to ListingBlocks along with the blocks.
     */
    override fun createContentPaddingWrapper(
        modifier: Modifier,
        contentPadding: PaddingValues,
        arrangement: l0.l?,
        blocks: ImmutableList<ListingItem>,
        vertical: Vertical.Default?,
        interactions: ListingInteractions,
        header: (@Composable () -> Unit)?,
        footer: (@Composable () -> Unit)?
    ): @Composable () -> Unit = {
        ListingBlocks(modifier, contentPadding, arrangement, header, blocks, interactions, this, vertical, footer)
    }

    /**
     * The repository lookups use the fixed ids fuel and gearbox whatever categoryId is, and they
     * run one after the other before the layout is built.
     */
    override suspend fun loadListingLayout(categoryId: String, layoutType: Layout.Grid): Any {
        val base = categoryOf(categoryId)
        val loaded = listingRepository.getCategory("fuel")
        val config = listingRepository.getCategory("gearbox")
        return buildListingLayout(base, layoutType, loaded, config)
    }

    /**
     * Like the other wrappers, this returns a deferred composable that passes this renderer, the
     * blocks and the optional list state to ListingBlocksGrid.
     */
    override fun createBlocksWrapper(
        modifier: Modifier,
        contentPadding: PaddingValues?,
        blocks: ImmutableList<ListingItem>,
        vertical: Vertical?,
        interactions: ListingInteractions,
        listState: o0.D_2?,
        header: (@Composable (Modifier) -> Unit)?,
        footer: (@Composable (Modifier) -> Unit)?
    ): @Composable () -> Unit = {
        ListingBlocksGrid(vertical, listState, blocks, interactions, this, modifier, contentPadding, header, footer)
    }

    /**
     * This wrapper renders a whole Listing rather than a block list, passing this renderer to
     * ListingDetailContent with the same header, footer and padding hooks.
     */
    override fun createInteractionsWrapper(
        modifier: Modifier,
        contentPadding: PaddingValues?,
        listing: Listing,
        interactions: ListingInteractions,
        header: (@Composable (Modifier) -> Unit)?,
        footer: (@Composable (Modifier) -> Unit)?,
        listState: o0.D_2?
    ): @Composable () -> Unit = {
        ListingDetailContent(this, listing, contentPadding, modifier, interactions, listState, header, footer)
    }
}
