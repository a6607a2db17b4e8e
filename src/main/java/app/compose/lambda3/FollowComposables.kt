/*
 * Renders a section of recommended sellers: a header with a close button above a horizontally
 * scrolling row of seller cards. SellersSection splits the caller's content padding between
 * SellerHeader and SellersList, and SellersList draws one SellerCard per SellerRecoInfoModel. Each
 * card wraps FollowingItem, which pairs an animated follow toggle with a button that opens the
 * seller's profile. No state is held here: follow and loading status arrive through each item's
 * followingState, and clicks leave through the onClickProfile, onClickFollow and onClickCross
 * callbacks, which receive the seller name. ItemPreviewList and SectionTitle are not called by the
 * other composables shown.
 */
package app.compose.lambda3

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dispatch10.FollowingState
import app.seller.model.SellerRecoInfoModel
import app.ui.lambdas.EdgePosition
import app.ui.lambdas.TextButton
import avatar.Avatar
import design.AvatarSize
import design.Image
import design.RemoteImage
import follow.FollowToggleButton
import icons.arrowIcon
import icons.closeIcon
import icons.placeholderIcon
import kotlin.math.max
import kotlin.math.min
import kotlinx.collections.immutable.ImmutableList
import rating.RatingBar
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.AppTheme
import theme.emphasized

/**
 * The follow button reads its status from followingState, while the profile button reports the
 * separate isFollowed argument, so the two can differ if the caller passes different values.
 * SpaceBetween places the follow button at the start of the row and the profile button at the end.
 */
@Composable
fun FollowingItem(
    count: Int,
    name: String,
    isFollowed: Boolean,
    followingState: FollowingState,
    onClickProfile: (name: String, isFollowed: Boolean) -> Unit,
    onClickFollow: (name: String) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        FollowButton(
            isFollowed = followingState.isFollowed,
            isLoading = followingState.isLoading,
            name = name,
            onClickFollow = onClickFollow
        )
        // count is used twice: once to pick the plural form and once as the format argument. The
        // arrow icon is drawn after the text.
        TextButton(
            modifier = Modifier.padding(start = 16.dp),
            icon = arrowIcon(),
            iconPosition = EdgePosition.END,
            text = pluralStringResource(2131951772, count, count),
            onClick = { onClickProfile(name, isFollowed) }
        )
    }
}

// The modifier is accepted but not applied.
@Composable
fun FollowButton(
    isFollowed: Boolean,
    isLoading: Boolean,
    name: String,
    onClickFollow: (name: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // When isFollowed changes, AnimatedContent animates from the old toggle to the new one. The
    // lambda draws from followed rather than isFollowed, so the outgoing toggle keeps its old
    // state during the transition. isLoading and name are read directly, so both toggles show the
    // current loading flag.
    AnimatedContent(targetState = isFollowed) { followed ->
        FollowToggleButton(
            isFollowed = followed,
            isLoading = isLoading,
            onClick = { onClickFollow(name) }
        )
    }
}

@Composable
fun SellerHeader(
    onClickCross: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left over after the icon button, so a long
        // title wraps instead of pushing the close button off the row. heading() lets screen
        // readers jump to this text as a section heading.
        Text(
            text = stringResource(2132090381),
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
                .semantics { heading() },
            style = AppTheme.typography.heading
        )
        IconButton(onClick = onClickCross) {
            // The close icon has no content description of its own.
            Image(
                icon = closeIcon(),
                contentDescription = null
            )
        }
    }
}

// Shows at most four previews; missing images get a placeholder icon.
@Composable
fun ItemPreviewList(
    items: List<String>,
    count: Int,
    modifier: Modifier
) {
    Row(modifier = modifier) {
        // count sets the number of slots and items only supplies their images. For example, count
        // 6 with two URLs gives min(6, 4) = 4 slots: indices 0 and 1 show images and indices 2 and
        // 3 show placeholders. A count of zero or below gives an empty range, so the row is empty.
        for (index in 0 until min(count, 4)) {
            val imageUrl = items.getOrNull(index)
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(48.dp)
                    .clip(AppTheme.shapes.small),
                contentAlignment = Alignment.Center
            ) {
                if (imageUrl != null) {
                    RemoteImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        icon = placeholderIcon(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(8.dp),
                        colorFilter = ColorFilter.tint(AppTheme.colors.placeholder)
                    )
                }
            }
        }
    }
}

@Composable
fun SectionTitle(
    avatarUrl: String,
    name: String,
    rating: Float,
    reviewCount: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clearAndSetSemantics with an empty block removes the avatar from the accessibility tree,
        // so a screen reader goes straight to the name.
        Avatar(
            modifier = Modifier.padding(16.dp).clearAndSetSemantics { },
            size = AvatarSize.MEDIUM,
            imageUrl = avatarUrl,
            enabled = enabled
        )
        // The name stays on one line and ends in an ellipsis if it is too long. The rating bar
        // receives max(1f, rating), so a rating of 0.4 is drawn as 1. A rating of exactly 0 is
        // also drawn as 1, but with alpha 0.
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(end = 16.dp)
        ) {
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body.emphasized()
            )
            VerticalSpacer(8.dp)
            // The rating bar keeps its space but is hidden when there is no rating yet.
            RatingBar(
                rating = max(1f, rating),
                modifier = Modifier.alpha(if (rating != 0f) 1f else 0f),
                contentDescription = pluralStringResource(2131951773, reviewCount, reviewCount),
                onRatingChange = null
            )
        }
    }
}

@Composable
fun SellerCard(
    item: SellerRecoInfoModel,
    onClickProfile: (name: String, isFollowed: Boolean) -> Unit,
    modifier: Modifier,
    onClickFollow: (name: String) -> Unit
) {
    // The whole card is clickable and reports item.name and item.isPro to onClickProfile.
    // isTraversalGroup keeps a screen reader on the card's children until it has read them all,
    // before moving to the next card.
    Surface(
        onClick = { onClickProfile(item.name, item.isPro) },
        modifier = modifier.semantics { isTraversalGroup = true },
        shape = AppTheme.shapes.medium,
        border = BorderStroke(1.dp, AppTheme.colors.border)
    ) {
        // The caller's modifier stays on the Surface, and FollowingItem gets a plain Modifier, so
        // the row itself adds no size or padding.
        FollowingItem(
            count = item.adsCount,
            name = item.name,
            isFollowed = item.isPro,
            followingState = item.followingState,
            onClickProfile = onClickProfile,
            onClickFollow = onClickFollow,
            modifier = Modifier
        )
    }
}

@Composable
fun SellersList(
    contentPadding: PaddingValues,
    items: List<SellerRecoInfoModel>,
    onClickProfile: (name: String, isFollowed: Boolean) -> Unit,
    onClickFollow: (name: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The start and end insets are resolved with the current layout direction, so in a
    // right-to-left layout the start inset goes on the right.
    val layoutDirection = LocalLayoutDirection.current
    // The vertical insets are applied as outer padding, before the caller's modifier, while the
    // horizontal insets become the LazyRow's contentPadding. Cards can therefore scroll through
    // the side insets instead of being clipped at them. For example, padding of start 16, end 24,
    // top 8 and bottom 12 gives outer padding of 8 and 12 and content padding of 16 and 24.
    LazyRow(
        modifier = Modifier
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding()
            )
            .then(modifier),
        contentPadding = PaddingValues(
            start = contentPadding.calculateStartPadding(layoutDirection),
            end = contentPadding.calculateEndPadding(layoutDirection)
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No key is given, so cards are identified by their position in the list.
        items(items) { item ->
            SellerCard(
                item = item,
                onClickProfile = onClickProfile,
                modifier = Modifier,
                onClickFollow = onClickFollow
            )
        }
    }
}

@Composable
fun SellersSection(
    contentPadding: PaddingValues,
    sellersInfo: ImmutableList<SellerRecoInfoModel>,
    onClickCross: () -> Unit,
    onClickProfile: (name: String, isFollowed: Boolean) -> Unit,
    onClickFollow: (name: String) -> Unit,
    modifier: Modifier = Modifier
) {
    val layoutDirection = LocalLayoutDirection.current
    // The header is stacked above the list. The Column's modifier comes from the caller, and its
    // inner elements get only the insets passed to them below.
    Column(modifier = modifier) {
        SellerHeader(
            onClickCross = onClickCross,
            modifier = Modifier.padding(
                top = contentPadding.calculateTopPadding(),
                start = contentPadding.calculateStartPadding(layoutDirection),
                end = contentPadding.calculateEndPadding(layoutDirection)
            )
        )
        // Only the horizontal and bottom padding is passed down, so the top inset is used once in
        // this column, by the header.
        SellersList(
            contentPadding = PaddingValues(
                start = contentPadding.calculateStartPadding(layoutDirection),
                end = contentPadding.calculateEndPadding(layoutDirection),
                bottom = contentPadding.calculateBottomPadding()
            ),
            items = sellersInfo,
            onClickProfile = onClickProfile,
            onClickFollow = onClickFollow
        )
    }
}
