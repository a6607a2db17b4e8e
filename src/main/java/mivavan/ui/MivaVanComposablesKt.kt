package mivavan.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import avatars.SellerAvatar
import badges.BadgeOrigin
import buttons.Button
import buttons.ButtonIntent
import buttons.IconSide
import components.FollowButton
import components.OutlinedCard
import components.cardColors
import designsystem.Icon
import designsystem.ProBadge
import designsystem.removeIcon
import app.coroutine7.OriginAware
import app.coroutine7.ProfileOrigin
import fr.ixvator.features.mivavan.R
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import iconbuttons.IconButton
import images.Illustration
import kotlinx.collections.immutable.ImmutableList
import ratings.RatingWithLabel
import spacing.HorizontalSpacer
import spacing.VerticalSpacer
import text.TitleLarge
import theme.LocalThemeColors
import theme.LocalThemeShapes
import theme.LocalTypography
import theme.emphasized
import tracking.FollowTrackingContext
import tracking.FollowTrackingPage

/**
 * Displays a paginated list of followed sellers.
 *
 * @param mivaVanList The immutable list of followed sellers to display.
 * @param onFollowEvent Callback to handle follow/unfollow actions for sellers.
 * @param followSource The source of the follow actions.
 * @param onLoadMore Callback triggered when more items should be loaded (pagination).
 * @param isLoading Indicates whether the list is currently loading additional items.
 * @param onItemClick Callback triggered when a seller item is clicked, receives the seller's user
 *   ID.
 * @param modifier Compose modifier for styling and layout.
 * @param onRemoveClick Optional callback for removing a seller from the followed list.
 */
@Composable
internal fun MivaVanList(
    mivaVanList: ImmutableList<FollowedSellerUiModel>,
    onFollowEvent: (OriginAware) -> Unit,
    followSource: ProfileOrigin,
    onLoadMore: () -> Unit,
    isLoading: Boolean,
    onItemClick: (String) -> Unit,
    modifier: Modifier,
    onRemoveClick: ((FollowedSellerUiModel) -> Unit)? = null,
) {
    val listState = rememberLazyListState()
    // True once the last item of the list is visible.
    val shouldLoadMore = remember {
        // derivedStateOf turns scroll-by-scroll layout changes into a single boolean, so readers
        // recompose only when it flips.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            // With no visible items the index falls back to 0, so an empty list (only the footer,
            // total 1) counts as scrolled to the end.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // The footer item is always emitted, so totalItemsCount is sellers plus one; with 20
            // sellers this becomes true once index 20, the footer, is visible.
            lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }
    // Keyed on the boolean, the effect reruns only when it changes; onLoadMore fires once per
    // transition to true, not on every scroll frame while the end stays visible.
    LaunchedEffect(shouldLoadMore.value) {
        // The effect also runs when the value turns false, so the call must be guarded.
        if (shouldLoadMore.value) {
            onLoadMore()
        }
    }

    // The list content is only rebuilt when one of these keys changes.
    val content = remember(mivaVanList, onItemClick, onRemoveClick, onFollowEvent, isLoading, followSource) {
        // The content is a class instance rather than a lambda so that LazyColumn receives the
        // same object until a key changes.
        MivaVanListContent(
            sellers = mivaVanList,
            onItemClick = onItemClick,
            followSource = followSource,
            onRemoveClick = onRemoveClick,
            onFollowEvent = onFollowEvent,
            showFooter = isLoading,
        )
    }
    // The list state is passed so shouldLoadMore reads the layout of this exact column.
    LazyColumn(
        modifier = modifier,
        state = listState,
        content = content,
    )
}

/**
 * Displays an empty state view when no sellers match the current filter.
 *
 * @param modifier Compose modifier for styling and layout.
 */
@Composable
internal fun NoSellersFoundView(modifier: Modifier) {
    EmptyStateView(
        modifier = modifier.fillMaxSize(),
        title = stringResource(id = R.string.empty_state_user_search_title_zero_result),
        subtitle = stringResource(id = R.string.empty_state_user_search_description_zero_result),
    )
}

/**
 * Displays an empty state view when the user doesn't follow any sellers yet.
 *
 * @param modifier Compose modifier for styling and layout.
 */
@Composable
internal fun NoMivaVanView(modifier: Modifier) {
    EmptyStateView(
        modifier = modifier.fillMaxSize(),
        title = stringResource(id = R.string.empty_state_user_follow_title_zero_result),
        subtitle = stringResource(id = R.string.empty_state_user_follow_description_zero_result),
    )
}

/**
 * Scrollable, centered empty state with an illustration, a title and a subtitle.
 *
 * @param title The title text.
 * @param subtitle The subtitle text.
 * @param modifier Compose modifier for styling and layout.
 */
@Composable
internal fun EmptyStateView(title: String, subtitle: String, modifier: Modifier) {
    // Vertical scrolling keeps the illustration and texts reachable when the height is too small
    // to fit them, such as in landscape or with a large font.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(24.dp)
        // The illustration is decorative; a null content description keeps screen readers on the
        // texts.
        Illustration(
            drawableRes = 2131231474,
            contentDescription = null,
            modifier = Modifier.size(width = 140.dp, height = 160.dp),
        )
        VerticalSpacer(24.dp)
        TitleLarge(
            text = title,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title,
        )
        VerticalSpacer(8.dp)
        TitleLarge(
            text = subtitle,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
    }
}

/**
 * Individual item component for displaying a seller in the followed sellers list.
 *
 * Displays the seller's avatar, information, a follow button and, when [onRemoveClick] is set, a
 * remove button.
 *
 * @param model The seller data to display.
 * @param userId The user ID of the seller being displayed.
 * @param followSource The source of the follow actions.
 * @param modifier Compose modifier for styling and layout.
 * @param onRemoveClick Optional callback when the remove button is clicked.
 * @param onFollowEvent Callback to handle follow/unfollow actions.
 */
@Composable
internal fun FollowedSellerItem(
    model: FollowedSellerUiModel,
    userId: String,
    followSource: ProfileOrigin,
    modifier: Modifier,
    onRemoveClick: ((FollowedSellerUiModel) -> Unit)?,
    onFollowEvent: (OriginAware) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(44.dp)) {
            // Semantics are cleared so the avatar is skipped by accessibility; the name in the
            // info row describes the seller.
            SellerAvatar(
                modifier = Modifier.clearAndSetSemantics {},
                showPlaceholder = true,
                imageUrl = model.avatarUri,
                isPro = model.isPro,
            )
        }
        HorizontalSpacer(16.dp)
        // Weight 1 lets the info column take the remaining width, so the follow and remove buttons
        // keep their size and a long name is ellipsized instead.
        SellerInfoRow(
            name = model.username,
            rating = model.ratingValue,
            adsCount = model.adsCount,
            isPro = model.isPro,
            modifier = Modifier.weight(1f),
        )
        FollowButton(
            userId = userId,
            followSource = followSource,
            isPro = model.isPro,
            trackingData = Pair(FollowTrackingPage.MivaVan, FollowTrackingContext.SellerItem),
            onFollowEvent = onFollowEvent,
        )
        // Without a remove callback no button or spacer is drawn, so the follow button ends the
        // row.
        if (onRemoveClick != null) {
            HorizontalSpacer(8.dp)
            // The whole model is passed back, letting the caller show it, for example in
            // SellerRemoveRow.
            IconButton(onClick = { onRemoveClick(model) }) {
                Icon(icon = removeIcon(), contentDescription = null)
            }
        }
    }
}

/**
 * Content asking to confirm the removal of a seller from the followed sellers.
 *
 * Shows a title, a card with the seller, an explanation text and a remove button.
 *
 * @param model The seller data to display.
 * @param modifier Compose modifier for styling and layout.
 * @param onRemoveClick Callback when the remove button is clicked.
 */
@Composable
internal fun SellerRemoveRow(
    model: FollowedSellerUiModel,
    modifier: Modifier = Modifier,
    onRemoveClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 40.dp),
    ) {
        TitleLarge(
            text = stringResource(id = 2132086557),
            style = LocalTypography.current.headline,
        )
        // The horizontal padding narrows the card inside the column, setting the seller apart from
        // the surrounding text.
        OutlinedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 16.dp),
            shape = LocalThemeShapes.current.medium,
            colors = cardColors(containerColor = LocalThemeColors.current.surface),
            border = BorderStroke(1.dp, LocalThemeColors.current.outline),
        ) {
            TitleLarge(
                text = model.username,
                modifier = Modifier.padding(16.dp),
            )
        }
        TitleLarge(text = stringResource(id = 2132086556))
        VerticalSpacer(16.dp)
        Button(
            onClick = onRemoveClick,
            text = stringResource(id = 2132086555),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Danger,
            icon = removeIcon(),
            iconSide = IconSide.START,
        )
    }
}

/**
 * Displays information about a seller: name, pro badge, rating and ads count.
 *
 * @param name The seller's name.
 * @param rating The seller's rating, only shown when positive.
 * @param adsCount The number of ads posted by the seller.
 * @param isPro Whether the seller is a professional.
 * @param modifier Modifier for customizing layout and appearance.
 */
@Composable
internal fun SellerInfoRow(
    name: String,
    rating: Float,
    adsCount: Int,
    isPro: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
    ) {

        TitleLarge(
            text = name,
            modifier = Modifier.padding(end = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.body.emphasized,
        )
        VerticalSpacer(12.dp)

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The spacer sits inside each condition so no gap is left when the badge or rating is
            // missing.
            if (isPro) {
                ProBadge(text = stringResource(id = 2132086554), origin = BadgeOrigin.Support)
                HorizontalSpacer(8.dp)
            }

            // Rating
            if (rating > 0f) {
                RatingWithLabel(
                    rating = rating,
                )
                HorizontalSpacer(8.dp)
            }

            // adsCount is both the plural selector and the format argument, so a count of 1 uses
            // the singular form.
            TitleLarge(
                text = pluralStringResource(id = 2131951715, count = adsCount, adsCount),
                style = LocalTypography.current.caption,
            )
        }
    }
}
