/*
 * Builds the bundle-creation screen: a scaffold with a back-navigating top bar, and a grid of
 * listing cards whose column count follows the window width. BundleListingContent owns the
 * pull-to-refresh wrapper, the shared LazyListState and the load-more trigger. It then hands the
 * listing to one of three list composables, which split it into fixed-size chunks and turn each
 * chunk into a row model. Each row draws a BundleItemCard for every non-null slot, holding that
 * listing in state from rememberItemState. Card, CTA and like taps travel back up as callbacks,
 * and nothing here writes a listing, so new selected, liked or unavailable values must arrive in a
 * new listing.
 */
package velvelix.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import app.ui.R
import appbar.AppTopBar
import app.ads.grid.BundleListLargeRowModel
import app.ads.grid.BundleListMediumRowModel
import app.ads.grid.BundleListSmallRowModel
import app.ads.grid.ColumnLayout
import app.ads.grid.ListingUiModel
import buttons.ButtonSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.PaddedTextButton
import iconbutton.AppIconButton
import iconbutton.appIconButtonColors
import icons.IconSize
import image.RemoteImage
import labels.AppTag
import scaffold.AppScaffold
import spacing.HorizontalSpacer
import spacing.VerticalSpacer
import tags.TagIntent
import app.notificationpreferences.ui.TextComponent
import theme.AppTheme
import theme.highlight

/**
 * Chooses a ColumnLayout from the current window width and passes it, with the scaffold's content
 * padding, to VelveLixContent. A width of 900 dp meets the 840 breakpoint and gives Large. A width
 * of 700 dp fails 840 but meets 600 and gives Medium, and 400 dp gives Small. The checks run from
 * widest down, so a wide window never falls through to a smaller layout.
 */
@Composable
fun VelveLixScreen(
    onNavigateBack: () -> Unit,
    modifier: Modifier,
) {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    val columnLayout = if (windowSizeClass.isWidthAtLeastBreakpoint(840)) {
        ColumnLayout.Large
    } else if (windowSizeClass.isWidthAtLeastBreakpoint(600)) {
        ColumnLayout.Medium
    } else {
        ColumnLayout.Small
    }
    // The scaffold's content padding is applied to the content modifier, so the grid is laid out
    // below the top bar rather than under it.
    AppScaffold(
        modifier = modifier,
        topBar = { VelveLixTopBar(onNavigateBack) },
        content = { contentPadding ->
            VelveLixContent(columnLayout, Modifier.padding(contentPadding))
        },
    )
}

/**
 * Top bar showing the bundle-creation header, with a back arrow whose only action is calling
 * onNavigateBack.
 */
@Composable
fun VelveLixTopBar(onNavigateBack: () -> Unit) {
    AppTopBar(
        title = { TextComponent(text = stringResource(R.string.bundle_creation_section_header)) },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * One listing card: an image area with the selection tint, like button and shippable badge, then
 * the title, the price and the add/remove CTA. A tap anywhere outside the two buttons calls
 * onNavigateToAd, while the like and CTA buttons report through their own callbacks. Title and
 * price are announced once, through the card's content description built from both.
 */
@Composable
fun BundleItemCard(
    item: ListingUiModel,
    onBundleItemTopClicked: () -> Unit,
    onBundleItemCtaClicked: () -> Unit,
    onNavigateToAd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val price = item.price
    val title = item.title
    val itemContentDescription = stringResource(R.string.bundle_item_description, title, price)

    // An unavailable listing is drawn at 40% opacity but stays clickable, so it can still open its
    // ad; only the CTA is disabled for it.
    Column(
        modifier = modifier
            .alpha(if (item.unavailable) 0.4f else 1f)
            .clickable { onNavigateToAd() }
            .semantics { contentDescription = itemContentDescription },
    ) {
        // Animates between 0 and 1 over 300 ms whenever item.selected flips, so the tint fades in
        // or out rather than jumping.
        val selectionProgress by animateFloatAsState(
            targetValue = if (item.selected) 1f else 0f,
            animationSpec = tween(durationMillis = 300),
            label = "SelectionAnimationFloat",
        )
        // Overlay alpha is the progress times 0.4: fully selected gives 0.4, halfway through the
        // animation gives 0.2, and unselected gives 0. Aspect ratio 0.88 makes the image area 88
        // units wide for every 100 high. The clip keeps the theme's card corners at the top and
        // bottom end but squares the bottom-start corner, where the badge is placed.
        BundleItemTextAndButton(
            imageUrl = item.imageUrl,
            isLiked = item.liked,
            isShippable = item.isShippable,
            overlayColor = AppTheme.colors.overlay.copy(alpha = selectionProgress * 0.4f),
            onItemLikeToggle = onBundleItemTopClicked,
            modifier = Modifier
                .aspectRatio(0.88f)
                .clip(
                    RoundedCornerShape(
                        topStart = AppTheme.shapes.card.topStart,
                        topEnd = AppTheme.shapes.card.topEnd,
                        bottomEnd = AppTheme.shapes.card.bottomEnd,
                        bottomStart = CornerSize(0.dp),
                    ),
                ),
        )
        VerticalSpacer(8.dp)
        // The card already announces title and price through its content description
        BundleSubLabelText(
            text = title,
            modifier = Modifier.fillMaxWidth().clearAndSetSemantics { },
        )
        VerticalSpacer(4.dp)
        // The weighted spacer takes the height the card has left over, pushing the price and CTA
        // toward the card's bottom.
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The price is cleared from semantics for the same reason as the title, and its weight
            // lets it take the row's full width.
            BundleLabelText(
                text = price,
                modifier = Modifier.weight(1f).clearAndSetSemantics { },
            )
        }
        VerticalSpacer(4.dp)
        // The unavailable flag disables the CTA, while selection alone decides its text and style.
        BundleItemCta(
            isSelected = item.selected,
            isUnavailable = item.unavailable,
            modifier = Modifier.fillMaxWidth(),
            onBundleInclusionToggle = onBundleItemCtaClicked,
        )
    }
}

/**
 * Add/remove-from-bundle button. A selected item shows the remove text in Neutral style, and any
 * other item shows the add text in Support style. An unavailable item gets a disabled button in
 * either case.
 */
@Composable
fun BundleItemCta(
    isSelected: Boolean,
    isUnavailable: Boolean,
    modifier: Modifier,
    onBundleInclusionToggle: () -> Unit,
) {
    // The spoken label comes from a different string resource than the visible text and is set as
    // the button's content description.
    val label = if (isSelected) {
        stringResource(R.string.bundle_item_remove_from_bundle_label)
    } else {
        stringResource(R.string.bundle_item_add_to_bundle_label)
    }
    // The test tag lets UI tests find this button inside each card.
    PaddedTextButton(
        onClick = onBundleInclusionToggle,
        text = stringResource(
            if (isSelected) R.string.bundle_item_remove_from_bundle else R.string.bundle_item_add_to_bundle,
        ),
        modifier = modifier
            .testTag("BundleItemCta")
            .semantics { contentDescription = label },
        size = ButtonSize.Medium,
        style = if (isSelected) {
            ButtonIntent.Neutral
        } else {
            ButtonIntent.Support
        },
        enabled = !isUnavailable,
    )
}

/**
 * Image area of a card, stacked in draw order: the cropped remote image, the selection tint, the
 * like button at the top end, and the shippable badge at the bottom start when isShippable is
 * true. Later children draw above earlier ones, so placing the tint before the image would hide
 * it. The image has no description because the card already describes the listing.
 */
@Composable
fun BundleItemTextAndButton(
    imageUrl: String,
    isLiked: Boolean,
    isShippable: Boolean,
    overlayColor: Color,
    onItemLikeToggle: () -> Unit,
    modifier: Modifier,
) {
    // Each like state has its own spoken string, so the label always tells the current state.
    val likeButtonDescription = if (isLiked) {
        stringResource(R.string.bundle_item_removed_from_thumb_button)
    } else {
        stringResource(R.string.bundle_item_added_to_thumb_button)
    }

    Box(modifier = modifier) {
        RemoteImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Selection tint drawn over the image
        Box(modifier = Modifier.fillMaxSize().background(overlayColor)) {
        }
        // The description is attached to the like button's modifier after its 8 dp padding, large
        // icon size and top-end alignment. The icon inside has a null description, so this label
        // is the only text read for the button.
        LikeButton(
            isLiked = isLiked,
            onClick = onItemLikeToggle,
            modifier = com.fenlelia.spark.tools.modifiers.b.a(
                Modifier
                    .padding(8.dp)
                    .size(IconSize.Large.size)
                    .align(Alignment.TopEnd),
            ).semantics { contentDescription = likeButtonDescription },
        )
        // The badge is hidden from accessibility, and the card's description holds only title and
        // price, so shippability is not announced.
        if (isShippable) {
            ShippableBadge(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.BottomStart)
                    .semantics { hideFromAccessibility() },
            )
        }
    }
}

/**
 * Draws one row of six equal-width card slots from a BundleListLargeRowModel, with 16 dp gaps
 * between them. Slot 1 is non-null and is drawn directly. Slots 2 to 6 sit in weighted boxes that
 * stay empty when their item is null, so a short last row keeps the same card width as a full one.
 * Every callback reads state.value when it fires, not the item captured at composition.
 */
@Composable
fun BundleRowOfFive(
    row: BundleListLargeRowModel,
    onNavigateToAd: (itemId: String, title: String) -> Unit,
    onBundleItemClicked: (listItem: ListingUiModel) -> Unit,
    onItemLikeToggle: (itemId: String, liked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val itemState = rememberItemState(row.listItemUiStateLarge1)

    // Sizes the row to its tallest child's minimum intrinsic height, so all slots share one
    // height.
    Row(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        BundleItemCard(
            item = itemState.value,
            onBundleItemTopClicked = { toggleLike(itemState.value, onItemLikeToggle) },
            onBundleItemCtaClicked = { onBundleItemClicked(itemState.value) },
            onNavigateToAd = { onNavigateToAd(itemState.value.id, itemState.value.title) },
            modifier = Modifier.weight(1f),
        )
        HorizontalSpacer(16.dp)
        Box(modifier = Modifier.weight(1f)) {
            val item = row.listItemUiStateLarge2
            if (item != null) {
                // rememberItemState is called inside the null check, so this slot's state exists
                // only while the slot has an item and is dropped once it turns null.
                val state = rememberItemState(item)
                BundleItemCard(
                    item = state.value,
                    onBundleItemTopClicked = { toggleLike(state.value, onItemLikeToggle) },
                    onBundleItemCtaClicked = { onBundleItemClicked(state.value) },
                    onNavigateToAd = { onNavigateToAd(state.value.id, state.value.title) },
                )
            }
        }
        HorizontalSpacer(16.dp)
        Box(modifier = Modifier.weight(1f)) {
            val item = row.listItemUiStateLarge3
            if (item != null) {
                val state = rememberItemState(item)
                BundleItemCard(
                    item = state.value,
                    onBundleItemTopClicked = { toggleLike(state.value, onItemLikeToggle) },
                    onBundleItemCtaClicked = { onBundleItemClicked(state.value) },
                    onNavigateToAd = { onNavigateToAd(state.value.id, state.value.title) },
                )
            }
        }
        HorizontalSpacer(16.dp)
        Box(modifier = Modifier.weight(1f)) {
            val item = row.listItemUiStateLarge4
            if (item != null) {
                val state = rememberItemState(item)
                BundleItemCard(
                    item = state.value,
                    onBundleItemTopClicked = { toggleLike(state.value, onItemLikeToggle) },
                    onBundleItemCtaClicked = { onBundleItemClicked(state.value) },
                    onNavigateToAd = { onNavigateToAd(state.value.id, state.value.title) },
                )
            }
        }
        HorizontalSpacer(16.dp)
        Box(modifier = Modifier.weight(1f)) {
            val item = row.listItemUiStateLarge5
            if (item != null) {
                val state = rememberItemState(item)
                BundleItemCard(
                    item = state.value,
                    onBundleItemTopClicked = { toggleLike(state.value, onItemLikeToggle) },
                    onBundleItemCtaClicked = { onBundleItemClicked(state.value) },
                    onNavigateToAd = { onNavigateToAd(state.value.id, state.value.title) },
                )
            }
        }
        HorizontalSpacer(16.dp)
        Box(modifier = Modifier.weight(1f)) {
            val item = row.listItemUiStateLarge6
            if (item != null) {
                val state = rememberItemState(item)
                BundleItemCard(
                    item = state.value,
                    onBundleItemTopClicked = { toggleLike(state.value, onItemLikeToggle) },
                    onBundleItemCtaClicked = { onBundleItemClicked(state.value) },
                    onNavigateToAd = { onNavigateToAd(state.value.id, state.value.title) },
                )
            }
        }
    }
}

/**
 * Same pattern as the six-slot row, with four slots: slot 1 is always present, and slots 2 to 4
 * may be null and leave an empty quarter-width box.
 */
@Composable
fun BundleRowOfFour(
    row: BundleListMediumRowModel,
    onNavigateToAd: (itemId: String, title: String) -> Unit,
    onBundleItemClicked: (listItem: ListingUiModel) -> Unit,
    onItemLikeToggle: (itemId: String, liked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val itemState = rememberItemState(row.listItemUiStateMedium1)

    Row(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        BundleItemCard(
            item = itemState.value,
            onBundleItemTopClicked = { toggleLike(itemState.value, onItemLikeToggle) },
            onBundleItemCtaClicked = { onBundleItemClicked(itemState.value) },
            onNavigateToAd = { onNavigateToAd(itemState.value.id, itemState.value.title) },
            modifier = Modifier.weight(1f),
        )
        HorizontalSpacer(16.dp)
        Box(modifier = Modifier.weight(1f)) {
            val item = row.listItemUiStateMedium2
            if (item != null) {
                val state = rememberItemState(item)
                BundleItemCard(
                    item = state.value,
                    onBundleItemTopClicked = { toggleLike(state.value, onItemLikeToggle) },
                    onBundleItemCtaClicked = { onBundleItemClicked(state.value) },
                    onNavigateToAd = { onNavigateToAd(state.value.id, state.value.title) },
                )
            }
        }
        HorizontalSpacer(16.dp)
        Box(modifier = Modifier.weight(1f)) {
            val item = row.listItemUiStateMedium3
            if (item != null) {
                val state = rememberItemState(item)
                BundleItemCard(
                    item = state.value,
                    onBundleItemTopClicked = { toggleLike(state.value, onItemLikeToggle) },
                    onBundleItemCtaClicked = { onBundleItemClicked(state.value) },
                    onNavigateToAd = { onNavigateToAd(state.value.id, state.value.title) },
                )
            }
        }
        HorizontalSpacer(16.dp)
        Box(modifier = Modifier.weight(1f)) {
            val item = row.listItemUiStateMedium4
            if (item != null) {
                val state = rememberItemState(item)
                BundleItemCard(
                    item = state.value,
                    onBundleItemTopClicked = { toggleLike(state.value, onItemLikeToggle) },
                    onBundleItemCtaClicked = { onBundleItemClicked(state.value) },
                    onNavigateToAd = { onNavigateToAd(state.value.id, state.value.title) },
                )
            }
        }
    }
}

/**
 * Price text in the highlighted price typography; the caller sets width and semantics through the
 * modifier.
 */
@Composable
fun BundleLabelText(
    text: String,
    modifier: Modifier,
) {
    TextComponent(
        text = text,
        modifier = modifier,
        style = highlight(AppTheme.typography.price),
    )
}

/**
 * Same pattern with two slots: the first is always present, and a null second slot leaves an empty
 * half-width box.
 */
@Composable
fun BundleRowOfThree(
    row: BundleListSmallRowModel,
    onNavigateToAd: (itemId: String, title: String) -> Unit,
    onBundleItemClicked: (listItem: ListingUiModel) -> Unit,
    onItemLikeToggle: (itemId: String, liked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val itemState = rememberItemState(row.listItemUiStateSmall1)

    Row(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        BundleItemCard(
            item = itemState.value,
            onBundleItemTopClicked = { toggleLike(itemState.value, onItemLikeToggle) },
            onBundleItemCtaClicked = { onBundleItemClicked(itemState.value) },
            onNavigateToAd = { onNavigateToAd(itemState.value.id, itemState.value.title) },
            modifier = Modifier.weight(1f),
        )
        HorizontalSpacer(16.dp)
        Box(modifier = Modifier.weight(1f)) {
            val item = row.listItemUiStateSmall2
            if (item != null) {
                val state = rememberItemState(item)
                BundleItemCard(
                    item = state.value,
                    onBundleItemTopClicked = { toggleLike(state.value, onItemLikeToggle) },
                    onBundleItemCtaClicked = { onBundleItemClicked(state.value) },
                    onNavigateToAd = { onNavigateToAd(state.value.id, state.value.title) },
                )
            }
        }
    }
}

/**
 * Title text limited to two lines with an ellipsis, so a long title takes at most two lines of
 * card height.
 */
@Composable
fun BundleSubLabelText(
    text: String,
    modifier: Modifier,
) {
    TextComponent(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = highlight(AppTheme.typography.title),
    )
}

/**
 * Wraps the grid in pull-to-refresh and drives paging. Pull-to-refresh is active only when
 * hasReachedEnd is true. Before that, the indicator is not drawn, a pull does not call onRefresh,
 * and isRefreshing stays false even while loading. With both hasReachedEnd and isLoading true the
 * indicator shows as refreshing, but isLoading alone never shows it. The list variant follows the
 * same width breakpoints as VelveLixScreen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BundleListingContent(
    listing: ImmutableList<ListingUiModel>,
    hasMoreDataToLoad: Boolean,
    isLoading: Boolean,
    hasReachedEnd: Boolean,
    onBundleItemClicked: (listItem: ListingUiModel) -> Unit,
    onNavigateToAd: (itemId: String, title: String) -> Unit,
    onItemLikeToggle: (itemId: String, liked: Boolean) -> Unit,
    onLoadMoreItems: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pullToRefreshState = rememberPullToRefreshState()

    PullToRefreshBox(
        isRefreshing = hasReachedEnd && isLoading,
        onRefresh = {
            if (hasReachedEnd) {
                onRefresh()
            }
        },
        modifier = modifier.fillMaxWidth(),
        state = pullToRefreshState,
        indicator = {
            if (hasReachedEnd) {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isLoading,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        },
    ) {
        // The list state is created above the breakpoint branch, so the load-more check reads the
        // same state as the list being shown. It also stays the same state when a resize switches
        // the list variant.
        val listState = rememberLazyListState()
        // canScrollForward is false when the last row is in view or the content is shorter than
        // the viewport, so a first page too small to fill the screen also asks for more.
        if (hasMoreDataToLoad && !listState.canScrollForward) {
            // While the condition holds, onLoadMoreItems runs once when the effect enters
            // composition and again each time a new listing instance arrives. A loaded page that
            // still leaves the end in view therefore triggers the next request. If the condition
            // goes false and later returns, the effect re-enters and calls again.
            LaunchedEffect(listing) {
                onLoadMoreItems()
            }
        }
        val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
        // These breakpoints (840 and 600) must match the ones in VelveLixScreen, so the
        // layout chosen there agrees with the list drawn here.
        if (windowSizeClass.isWidthAtLeastBreakpoint(840)) {
            BundleListLarge(listState, listing, onBundleItemClicked, onNavigateToAd, onItemLikeToggle)
        } else if (windowSizeClass.isWidthAtLeastBreakpoint(600)) {
            BundleListMedium(listState, listing, onBundleItemClicked, onNavigateToAd, onItemLikeToggle)
        } else {
            BundleListSmall(listState, listing, onBundleItemClicked, onNavigateToAd, onItemLikeToggle)
        }
    }
}

/**
 * Lays the listing out six per row. chunked(6) never yields an empty chunk, so chunk[0] always
 * exists. For example, 14 items give chunks of 6, 6 and 2, and the last row model carries two
 * items and four nulls. An empty listing produces no rows, and rows are keyed by their position
 * only.
 */
@Composable
fun BundleListLarge(
    listState: LazyListState,
    listing: ImmutableList<ListingUiModel>,
    onBundleItemClicked: (listItem: ListingUiModel) -> Unit,
    onNavigateToAd: (itemId: String, title: String) -> Unit,
    onItemLikeToggle: (itemId: String, liked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(listing.chunked(6)) { chunk ->
            BundleRowOfFive(
                row = BundleListLargeRowModel(
                    chunk[0],
                    chunk.getOrNull(1),
                    chunk.getOrNull(2),
                    chunk.getOrNull(3),
                    chunk.getOrNull(4),
                    chunk.getOrNull(5),
                ),
                onNavigateToAd = onNavigateToAd,
                onBundleItemClicked = onBundleItemClicked,
                onItemLikeToggle = onItemLikeToggle,
            )
        }
    }
}

/**
 * Four per row: 10 items give chunks of 4, 4 and 2, so the last BundleListMediumRowModel ends in
 * two nulls.
 */
@Composable
fun BundleListMedium(
    listState: LazyListState,
    listing: ImmutableList<ListingUiModel>,
    onBundleItemClicked: (listItem: ListingUiModel) -> Unit,
    onNavigateToAd: (itemId: String, title: String) -> Unit,
    onItemLikeToggle: (itemId: String, liked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(listing.chunked(4)) { chunk ->
            BundleRowOfFour(
                row = BundleListMediumRowModel(
                    chunk[0],
                    chunk.getOrNull(1),
                    chunk.getOrNull(2),
                    chunk.getOrNull(3),
                ),
                onNavigateToAd = onNavigateToAd,
                onBundleItemClicked = onBundleItemClicked,
                onItemLikeToggle = onItemLikeToggle,
            )
        }
    }
}

/**
 * Two per row: 5 items give chunks of 2, 2 and 1, so the last row's second slot is null.
 */
@Composable
fun BundleListSmall(
    listState: LazyListState,
    listing: ImmutableList<ListingUiModel>,
    onBundleItemClicked: (listItem: ListingUiModel) -> Unit,
    onNavigateToAd: (itemId: String, title: String) -> Unit,
    onItemLikeToggle: (itemId: String, liked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(listing.chunked(2)) { chunk ->
            BundleRowOfThree(
                row = BundleListSmallRowModel(
                    chunk[0],
                    chunk.getOrNull(1),
                ),
                onNavigateToAd = onNavigateToAd,
                onBundleItemClicked = onBundleItemClicked,
                onItemLikeToggle = onItemLikeToggle,
            )
        }
    }
}

/**
 * Shippable tag in the Support intent; the caller positions it and hides it from accessibility.
 */
@Composable
fun ShippableBadge(modifier: Modifier) {
    AppTag(
        text = stringResource(R.string.bundle_item_shippable_badge),
        modifier = modifier,
        intent = TagIntent.Support,
    )
}

/**
 * Icon button drawn over the image, using the theme's icon-button container color. It shows a
 * filled heart when liked and an outlined heart otherwise, and its spoken label comes from the
 * caller's modifier.
 */
@Composable
fun LikeButton(
    isLiked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val colors = appIconButtonColors(containerColor = AppTheme.colors.iconButtonContainer)
    AppIconButton(
        onClick = onClick,
        modifier = modifier,
        colors = colors,
    ) {
        Icon(
            imageVector = if (isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = null,
        )
    }
}

/**
 * Forwards the listing id and its current liked flag unchanged, not the flipped value. A liked
 * item reports (id, true), and an unliked one reports (id, false).
 */
fun toggleLike(item: ListingUiModel, onItemLikeToggle: (itemId: String, liked: Boolean) -> Unit) {
    onItemLikeToggle(item.id, item.liked)
}

// Recreates the state whenever one of the item's displayed fields changes
@Composable
fun rememberItemState(item: ListingUiModel): MutableState<ListingUiModel> = remember(
    item.id,
    item.selected,
    item.unavailable,
    item.liked,
    item.price,
    item.title,
    item.thumbUrl,
    item.isShippable,
) {
    // The state is keyed on id, selection, availability, like state, price, title, thumbUrl and
    // shippability. A new item with any of these changed replaces the old state with a fresh one
    // holding it. If every key matches, the earlier state and the item inside it are kept, even
    // when the new item's other fields differ.
    mutableStateOf(item)
}
