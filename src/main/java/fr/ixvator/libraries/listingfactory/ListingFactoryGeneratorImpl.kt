/*
 * Turns listing blocks into Compose UI. The extension functions map each ad or carousel block,
 * given its vertical and layout, to the card or carousel description that the ad card and carousel
 * factories render. ListingFactoryGeneratorImpl lays those blocks out in a lazy grid or a lazy
 * row, and getVerticalFromCategoryId resolves a vertical from a category id plus the fuel and
 * gearbox features. Both layout methods return composable lambdas that call the private Card,
 * which dispatches on block type to AdCard, PubGenericComposable or Carousel and routes clicks to
 * the Interactions object. When a grid state is supplied, ItemShownNotifier reports how far the
 * grid has been scrolled.
 */
package fr.ixvator.libraries.listingfactory

import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.carousel.CarouselInfo
import fr.ixvator.libraries.adcardfactory.verticals.bdcColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.bdcGridAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.bdcRowAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.defaultColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.defaultColumnCarouselInfo
import fr.ixvator.libraries.adcardfactory.verticals.defaultGridAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.defaultRowAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.obsaDexColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.obsaDexColumnCarouselInfo
import fr.ixvator.libraries.adcardfactory.verticals.jobColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.jobColumnCarouselInfo
import fr.ixvator.libraries.adcardfactory.verticals.realEstateColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.realEstateColumnCarouselInfo
import fr.ixvator.libraries.adcardfactory.verticals.holidaysColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.vehicleColumnAdCardInfo
import fr.ixvator.libraries.adcardfactory.verticals.vehicleColumnCarouselInfo
import fr.ixvator.libraries.listingmanager.Block
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase
import fr.ixvator.usecases.vehicleidentification.AdVehicleDisplayLogoUseCase
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.pubretriever.ui.PubGenericComposable
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.adcardfactory.AdCardFactory
import fr.ixvator.libraries.adcardfactory.carousel.CarouselFactory
import fr.ixvator.libraries.listingmanager.toVertical
import fr.ixvator.listing.mapper.ListingVerticalMapper
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Picks the ad card builder for the vertical and layout pair. BDC and Default support column, grid
 * and row. ObsaDex, Job, Immobilier, Holidays and Vehicle support only column and throw
 * NoWhenBranchMatchedException for any other layout, so a new layout for those verticals needs a
 * branch here.
 */
internal fun Block.Ad.toAdCardInfo(
    vertical: Vertical,
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    onAdClicked: (categoryId: Int) -> Unit,
    onBookmarkClicked: (isBookmarked: Boolean) -> Unit,
    onStoreClicked: (content: String) -> Unit,
    adVehicleDisplayLogoUseCase: AdVehicleDisplayLogoUseCase,
    isTablet: Boolean,
): AdCardInfo {
    // Only Default reads data from its layout (the Row card width) and only Vehicle reads fuel and
    // gearbox. Only Immobilier and Vehicle receive onStoreClicked and isTablet, and Job is the one
    // builder here that is not given adDecreasedPriceUseCase.
    return when (vertical) {
        is Vertical.BDC -> when (vertical.layout) {
            // Column is compared with == while Grid and Row are type checks, and with no else
            // branch this when must list every Layout case, so a new Layout type stops it
            // compiling until a branch is added.
            Layout.Column -> bdcColumnAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )

            is Layout.Grid -> bdcGridAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )

            is Layout.Row -> bdcRowAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )
        }

        is Vertical.Default -> when (val layout = vertical.layout) {
            // The layout is bound to a name so that the Row branch can read cardWidth after the
            // smart cast; the Column and Grid builders ignore it.
            Layout.Column -> defaultColumnAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )

            is Layout.Grid -> defaultGridAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
            )

            is Layout.Row -> defaultRowAdCardInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
                cardWidth = layout.cardWidth,
            )
        }

        is Vertical.ObsaDex ->
            when (vertical.layout) {
                Layout.Column ->
                    obsaDexColumnAdCardInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Job ->
            when (vertical.layout) {
                Layout.Column ->
                    jobColumnAdCardInfo(
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Immobilier ->
            when (vertical.layout) {
                // In listings built through Card, onStoreClicked is the remembered TorteNia info
                // callback, so a store click on a real-estate card reaches
                // interactions.onTorteNiaInfoClicked when one was supplied.
                Layout.Column ->
                    realEstateColumnAdCardInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        onStoreClicked = onStoreClicked,
                        isTablet = isTablet,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Holidays ->
            when (vertical.layout) {
                Layout.Column ->
                    holidaysColumnAdCardInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Vehicle ->
            when (vertical.layout) {
                // The logo use case is invoked here with this block's ad, so the builder receives
                // its result rather than the use case. Fuel and gearbox are the features stored in
                // the Vehicle vertical when it was built.
                Layout.Column ->
                    vehicleColumnAdCardInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        fuel = vertical.fuel,
                        gearbox = vertical.gearbox,
                        vehicleDisplayLogoUseCase = adVehicleDisplayLogoUseCase(ad),
                        onStoreClicked = onStoreClicked,
                        isTablet = isTablet,
                    )

                else -> throw NoWhenBranchMatchedException()
            }
    }
}

/**
 * Picks the carousel builder by vertical. Immobilier, Vehicle, Job and ObsaDex accept only
 * Layout.Column and otherwise throw NoWhenBranchMatchedException. Default uses its column builder
 * whatever its layout, and BDC, Holidays or any other vertical throws IllegalStateException. Card
 * calls this only after both TorteNia callbacks have passed their non-null checks.
 */
internal fun Block.Carousel.toCarouselInfo(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    vertical: Vertical,
    onAdClicked: (categoryId: Int) -> Unit,
    onBookmarkClicked: (carouselId: String, isBookmarked: Boolean) -> Unit,
    onTorteNiaInfoClicked: (storeName: String) -> Unit,
    onTorteNiaAdsClicked: (storeName: String) -> Unit,
): CarouselInfo {
    return when (vertical) {
        is Vertical.Immobilier ->
            when (vertical.layout) {
                Layout.Column ->
                    realEstateColumnCarouselInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Vehicle ->
            when (vertical.layout) {
                Layout.Column ->
                    vehicleColumnCarouselInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
                        fuel = vertical.fuel,
                        gearbox = vertical.gearbox,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Job ->
            when (vertical.layout) {
                Layout.Column ->
                    jobColumnCarouselInfo(
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.ObsaDex ->
            when (vertical.layout) {
                Layout.Column ->
                    obsaDexColumnCarouselInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = onAdClicked,
                        onBookmarkClicked = onBookmarkClicked,
                        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                        onTorteNiaAdsClicked = onTorteNiaAdsClicked,
                    )

                else -> throw NoWhenBranchMatchedException()
            }

        is Vertical.Default ->
            defaultColumnCarouselInfo(
                adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                onAdClicked = onAdClicked,
                onBookmarkClicked = onBookmarkClicked,
                onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                onTorteNiaAdsClicked = onTorteNiaAdsClicked,
            )

        else -> throw IllegalStateException("Listing.Block.Carousel isn't supported.")
    }
}

/**
 * True for BDC, Default, ObsaDex, Job and Immobilier. Holidays and Vehicle return false,
 * along with any vertical added later until it is listed here.
 */
internal fun verticalWithDivider(vertical: Vertical): Boolean {
    return vertical is Vertical.BDC ||
        vertical is Vertical.Default ||
        vertical is Vertical.ObsaDex ||
        vertical is Vertical.Job ||
        vertical is Vertical.Immobilier
}

/**
 * Injected implementation of ListingFactoryGenerator. The two factories render the descriptions
 * built by toAdCardInfo and toCarouselInfo, the price use case is passed to every builder that
 * takes it, and the logo use case is applied per ad for Vehicle cards.
 */
class ListingFactoryGeneratorImpl @Inject constructor(
    private val adCardFactory: AdCardFactory,
    private val carouselFactory: CarouselFactory,
    private val getFeature: GetFeatureUseCase,
    private val adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    private val adVehicleDisplayLogoUseCase: AdVehicleDisplayLogoUseCase
) : ListingFactoryGenerator {
    /**
     * Suspends to read the fuel and gearbox features by id on every call, whatever the category,
     * because toVertical takes them for every vertical. A null categoryId is passed straight to
     * the mapper, and the nullable result comes directly from toVertical.
     */
    override suspend fun getVerticalFromCategoryId(categoryId: String?, layout: Layout): Vertical? {
        val vertical = ListingVerticalMapper.fromCategoryId(categoryId)
        val fuel: Feature = getFeature.byId("fuel")
        val gearbox: Feature = getFeature.byId("gearbox")

        return vertical.toVertical(layout, fuel, gearbox)
    }

    /**
     * Returns a composable that places blocks in a LazyVerticalGrid with two fixed columns on
     * tablets and one otherwise. Each block's uniqueId is its item key and its gridSpan sets how
     * many columns it covers. Without a caller-supplied lazyGridState the grid remembers its own
     * state and no item-shown reports are sent, because the notifier needs that shared state.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun listingGeneration(
        modifier: Modifier,
        contentPadding: PaddingValues,
        blocks: ImmutableList<Block>,
        vertical: Vertical,
        interactions: ListingFactoryGenerator.Interactions,
        lazyGridState: LazyGridState?,
        headerItem: (@Composable (Modifier) -> Unit)?,
        footerItem: (@Composable (Modifier) -> Unit)?
    ): @Composable () -> Unit = {
        if (lazyGridState != null) {
            // The notifier reads the same LazyGridState the grid below is given, so its counts
            // follow the grid's own layout and are forwarded unchanged to
            // interactions.onItemShown.
            ItemShownNotifier(
                state = lazyGridState,
                onItemShown = { index ->
                    interactions.onItemShown(index)
                }
            )
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(if (isTablet()) 2 else 1),
            modifier = modifier,
            state = lazyGridState ?: rememberLazyGridState(),
            contentPadding = contentPadding
        ) {
            // The header slot is emitted even when headerItem is null, so the first block always
            // sits at grid index 1. ItemShownNotifier's counts therefore include this slot.
            item(span = { GridItemSpan(maxLineSpan) }) {
                headerItem?.invoke(Modifier.animateItemPlacement())
            }
            // Compose rejects duplicate keys in a lazy grid, so uniqueId values must differ across
            // blocks.
            items(
                items = blocks,
                key = { it.uniqueId },
                span = { it.gridSpan }
            ) { data ->
                when (data) {
                    is Block -> {
                        // index comes from indexOf on the whole list, matched by equals, so it
                        // also counts carousel and advertising blocks. For blocks [Ad, Carousel,
                        // Ad], the second ad gets index 2, onItemClick receives an Ad count of 2,
                        // and carousel clicks report lastIndex 2. parentHorizontalPadding sums
                        // start and end padding for the current direction, so PaddingValues(16.dp)
                        // gives 32.dp.
                        Card(
                            block = data,
                            index = blocks.indexOf(data),
                            vertical = vertical,
                            onAdClicked = { adInfo: Block.Ad, position: Int ->
                                interactions.onItemClick(adInfo.id, adInfo.searchTrackingData, position, blocks.count { it is Block.Ad })
                            },
                            listingType = interactions.listingType,
                            onBookmarkClicked = { adId: String, isBookmark: Boolean ->
                                interactions.onBookmarkClicked(adId, isBookmark)
                            },
                            onCarouselAdClicked = { absolutePosition ->
                                interactions.onAdClick(absolutePosition, blocks.lastIndex)
                            },
                            onTorteNiaInfoClicked = { link ->
                                interactions.onTorteNiaInfoClicked(link)
                            },
                            onTorteNiaAdsClicked = { link ->
                                interactions.onTorteNiaAdsClicked(link)
                            },
                            modifier = Modifier.animateItemPlacement(),
                            carouselListState = rememberLazyListState(),
                            parentHorizontalPadding = contentPadding.calculateStartPadding(LocalLayoutDirection.current) + contentPadding.calculateEndPadding(LocalLayoutDirection.current)
                        )
                    }
                }
            }
            // Like the header, the footer slot always exists and spans the full row, so it stays
            // last even when footerItem is null.
            item(span = { GridItemSpan(maxLineSpan) }) {
                footerItem?.invoke(Modifier.animateItemPlacement())
            }
        }
    }

    /**
     * Reports, through onItemShown, the 1-based position of the last visible grid item. The header
     * counts as item 0, so with items 0 to 5 visible the value is 6. Values are reported in both
     * scroll directions, so scrolling back sends a smaller number.
     */
    @Composable
    fun ItemShownNotifier(
        state: LazyGridState,
        onItemShown: (index: Int) -> Unit
    ) {
        // derivedStateOf reads layoutInfo on every scroll frame, but currentIndex only changes,
        // and only triggers recomposition, when the last visible index changes.
        val currentIndex by remember {
            derivedStateOf {
                val layoutInfo = state.layoutInfo
                val lastDisplayedItem = layoutInfo.visibleItemsInfo.lastOrNull()
                // 1-based position of the last visible item, 0 when nothing is visible
                lastDisplayedItem?.index?.plus(1) ?: 0
            }
        }

        // Keyed on currentIndex, so each new value cancels the previous effect and starts one
        // whose snapshotFlow emits that value at once.
        LaunchedEffect(currentIndex) {
            snapshotFlow { currentIndex }
                .distinctUntilChanged()
                .map { currentIndex }
                .distinctUntilChanged()
                .collect {
                    // Runs in the effect's coroutine, so onItemShown is called on the
                    // composition's coroutine context.
                    onItemShown(it)
                }
        }
    }

    /**
     * Renders a Listing with the same grid as listingGeneration, using its blocks and vertical as
     * given and zero padding when contentPadding is null. The inner lambda is built and invoked
     * inside this composition.
     */
    override fun listingGenerationForSearch(
        modifier: Modifier,
        contentPadding: PaddingValues?,
        listing: Listing,
        interactions: ListingFactoryGenerator.Interactions,
        headerItem: (@Composable (Modifier) -> Unit)?,
        footerItem: (@Composable (Modifier) -> Unit)?,
        lazyGridState: LazyGridState?
    ): @Composable () -> Unit = {
        listingGeneration(
            modifier = modifier,
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            blocks = listing.blocks,
            vertical = listing.vertical,
            interactions = interactions,
            lazyGridState = lazyGridState,
            headerItem = headerItem,
            footerItem = footerItem
        ).invoke()
    }

    /**
     * Lays blocks out horizontally in a LazyRow, with no item-shown reporting, no header or footer
     * and no placement animation. Here index is the itemsIndexed position rather than an indexOf
     * lookup. A Carousel block in this row fails Card's non-null checks on the TorteNia callbacks
     * and throws IllegalArgumentException.
     */
    override fun carouselListingGeneration(
        modifier: Modifier,
        contentPadding: PaddingValues,
        blocks: ImmutableList<Block>,
        vertical: Vertical,
        interactions: ListingFactoryGenerator.Interactions
    ): @Composable (() -> Unit) = {
        LazyRow(modifier = modifier, contentPadding = contentPadding) {
            // Keys must be unique across blocks, as in the grid, or Compose rejects the row.
            itemsIndexed(
                blocks,
                key = { _, item -> item.uniqueId }
            ) { index, data ->
                when (data) {
                    is Block -> {
                        // No torteNia or carousel callbacks are passed here, so only Ad and
                        // GenericAdvertising blocks render in this row.
                        Card(
                            block = data,
                            index = index,
                            vertical = vertical,
                            onAdClicked = { adInfo: Block.Ad, position: Int ->
                                interactions.onItemClick(adInfo.id, adInfo.searchTrackingData, position, blocks.count { it is Block.Ad })
                            },
                            carouselListState = rememberLazyListState(),
                            onBookmarkClicked = { adId: String, isBookmark: Boolean ->
                                interactions.onBookmarkClicked(adId, isBookmark)
                            },
                            parentHorizontalPadding = contentPadding.calculateStartPadding(LocalLayoutDirection.current) + contentPadding.calculateEndPadding(
                                LocalLayoutDirection.current
                            ),
                            listingType = interactions.listingType
                        )
                    }
                }
            }
        }
    }

    /**
     * Dispatches on block type and renders nothing for any block type other than Ad,
     * GenericAdvertising and Carousel. index is used as the ad card position and as the
     * advertising model's position.
     */
    @Composable
    private fun Card(
        block: Block,
        index: Int,
        vertical: Vertical,
        onAdClicked: (Block.Ad, Int) -> Unit,
        listingType: ListingType,
        onBookmarkClicked: (String, Boolean) -> Unit,
        carouselListState: LazyListState,
        parentHorizontalPadding: Dp,
        modifier: Modifier = Modifier,
        onCarouselAdClicked: ((Int) -> Unit)? = null,
        onTorteNiaInfoClicked: ((String) -> Unit)? = null,
        onTorteNiaAdsClicked: ((String) -> Unit)? = null,
    ) {
        when (block) {
            is Block.Ad -> {
                // Remembered per onTorteNiaInfoClicked, so the ad card gets the same lambda
                // instance across recompositions. When the callback is null, clicks do nothing.
                val onTorteNiaInfoClickedCallback: (String) -> Unit = remember(onTorteNiaInfoClicked) {
                    { link: String -> onTorteNiaInfoClicked?.invoke(link) }
                }

                // The card description is rebuilt on each recomposition. It throws when an
                // ObsaDex, Job, Immobilier, Holidays or Vehicle vertical has a layout other than
                // Column.
                adCardFactory.AdCard(
                    block.toAdCardInfo(
                        vertical = vertical,
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        onAdClicked = { position -> onAdClicked(block, position) },
                        onBookmarkClicked = { onBookmarkClicked(block.id, it) },
                        onStoreClicked = onTorteNiaInfoClickedCallback,
                        adVehicleDisplayLogoUseCase = adVehicleDisplayLogoUseCase,
                        isTablet = isTablet(),
                    ),
                    position = index,
                    modifier = modifier,
                )
            }

            is Block.GenericAdvertising -> {
                // Destructuring is positional and follows the component order of
                // Block.GenericAdvertising. Reordering that type's properties changes which value
                // lands in each name here, without a compile error when the types still match.
                val (
                    uniqueId,
                    span,
                    searchRequestModel,
                    isTablet,
                    isBigNative,
                    isPortrait,
                    adNetworkConfiguration,
                    adType,
                    absolutePosition,
                    libertyConfigPosition,
                    cacheKey,
                ) = block

                // Rebuilds the listing-model advertising block with the current index as its
                // position and false for any null tablet, big-native or portrait flag. For
                // example, absolutePosition 5 and libertyConfigPosition 3 are passed on as 4 and
                // 2.
                PubGenericComposable(
                    model = Listing.Block.GenericAdvertising(
                        position = index,
                        span = span,
                        uniqueId = uniqueId,
                        cacheKey = cacheKey,
                        searchRequestModel = searchRequestModel,
                        isTablet = isTablet ?: false,
                        isBigNative = isBigNative ?: false,
                        listingType = listingType,
                        adType = adType,
                        isPortrait = isPortrait ?: false,
                        adNetworkConfiguration = adNetworkConfiguration,
                        absolutePosition = absolutePosition - 1, // converted to a 0-based index
                        libertyConfigPosition = libertyConfigPosition - 1 // converted to a 0-based index
                    )
                )
            }

            is Block.Carousel -> {
                // Remembered per onCarouselAdClicked, so the carousel keeps the same lambda across
                // recompositions. A null callback drops carousel ad clicks, whereas the two
                // TorteNia callbacks below are required.
                val onCarouselAdClickedCallback: (Int) -> Unit = remember(onCarouselAdClicked) {
                    { absolutePosition: Int -> onCarouselAdClicked?.invoke(absolutePosition) }
                }

                // listingGeneration always passes both TorteNia callbacks, but
                // carouselListingGeneration passes neither, so a Carousel block only renders in
                // the grid.
                requireNotNull(onTorteNiaInfoClicked) {
                    "onTorteNiaInfoClicked is null, did you used ${ListingFactoryGenerator.Interactions.SearchListing::class.qualifiedName} ?"
                }

                requireNotNull(onTorteNiaAdsClicked) {
                    "onTorteNiaAdsClicked is null, did you used ${ListingFactoryGenerator.Interactions.SearchListing::class.qualifiedName} ?"
                }

                // copy overrides parentHorizontalPadding after the builder runs, so the carousel
                // receives the parent's start plus end padding rather than any value the builder
                // set.
                carouselFactory.Carousel(
                    modifier = modifier,
                    lazyRowState = carouselListState,
                    carousel = block.toCarouselInfo(
                        adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                        vertical = vertical,
                        onAdClicked = onCarouselAdClickedCallback,
                        onBookmarkClicked = onBookmarkClicked,
                        onTorteNiaInfoClicked = onTorteNiaInfoClicked,
                        onTorteNiaAdsClicked = onTorteNiaAdsClicked
                    ).copy(
                        parentHorizontalPadding = parentHorizontalPadding
                    )
                )
            }

            else -> {}
        }
    }
}
