/*
 * Renders the notification center: the screen composable maps each view-model state to a loading
 * placeholder, an opt-in or error panel, or a scrolling list, all inside a pull-to-refresh
 * wrapper. The list composable shows an empty state when there are no items. Otherwise it shows a
 * lazy column of item rows plus a load-more trigger that reads the same list state. A factory
 * builds items with fixed text, and a sample array pairs viewed flags and item types with and
 * without an image.
 */
package notificationcenter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.carousel.ComposeHelpers
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel
import fr.ixvator.features.notificationcenter.model.NotificationItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun NotificationCenterScreen(
    state: NotificationCenterViewModel.NotificationCenterState,
    onLoadMore: () -> Unit,
    onNotificationClick: (NotificationItem) -> Unit,
    onOptin: () -> Unit,
    onRefresh: () -> Unit,
    onPullToRefresh: () -> Unit,
    modifier: Modifier
) {
    // Refreshing is reported only while the state is Loading, and the empty indicator lambda
    // supplies no indicator content of its own.
    PullToRefreshAd(
        isRefreshing = rememberBooleanState(state is NotificationCenterViewModel.NotificationCenterState.Loading),
        onRefresh = onPullToRefresh,
        modifier = modifier,
        indicator = {}
    ) {
        // Loading is matched as a single value, without `is`, while the other four states are
        // matched by type; NoMoreData and Data render the same list, so nothing here tells them
        // apart.
        when (state) {
            NotificationCenterViewModel.NotificationCenterState.Loading -> EmptyContainerWithScaffold()
            is NotificationCenterViewModel.NotificationCenterState.OptIn -> {
                // Opt-in reuses the error panel, with the state's own text and a CTA wired to
                // onOptin instead of onRefresh.
                LoadError(
                    text = state.optInText,
                    description = state.optInDescription,
                    ctaClick = onOptin,
                    ctaLabel = state.optInCta,
                    showTitleBar = false,
                    showScaffold = false
                )
            }

            is NotificationCenterViewModel.NotificationCenterState.Error -> {
                // If state.error is null, the text, description and label are all passed as null,
                // but the CTA still calls onRefresh.
                LoadError(
                    text = state.error?.title,
                    description = state.error?.body,
                    ctaClick = onRefresh,
                    ctaLabel = state.error?.cta,
                    showTitleBar = false,
                    showScaffold = false
                )
            }

            is NotificationCenterViewModel.NotificationCenterState.NoMoreData -> {
                ListContainer(
                    items = state.items,
                    onLoadMore = onLoadMore,
                    onNotificationClick = onNotificationClick,
                    userMessageHasVariant = state.userMessageHasVariant
                )
            }

            is NotificationCenterViewModel.NotificationCenterState.Data -> {
                ListContainer(
                    items = state.items,
                    onLoadMore = onLoadMore,
                    onNotificationClick = onNotificationClick,
                    userMessageHasVariant = state.userMessageHasVariant
                )
            }
        }
    }
}

@Composable
fun ListContainer(
    items: ImmutableList<NotificationItem>,
    userMessageHasVariant: Boolean,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    onNotificationClick: (NotificationItem) -> Unit
) {
    // An empty list shows EmptyState and never reaches the load-more trigger, so no further page
    // is requested from this branch.
    if (items.isEmpty()) {
        EmptyState()
    } else {
        // This one state object feeds both the LazyColumn and the load-more trigger, so the
        // trigger sees the real scroll position.
        val state = rememberLazyListState()
        val layout = modifier
            .padding(start = 16.dp, end = 16.dp)
            .testTag("NotificationCenterList")
        val contentPaddings = PaddingValues(vertical = 16.dp)
        val topBottomSpacing = 16.dp
        LazyColumn(
            state = state,
            modifier = layout,
            contentPadding = contentPaddings,
            verticalArrangement = Arrangement.spacedBy(topBottomSpacing),
        ) {
            // Each row is added with its own item call and no key, so rows are identified only by
            // their position.
            for (notification in items) {
                item {
                    NotificationItemUi(
                        item = notification,
                        onNotificationClick = onNotificationClick,
                        userMessageHasVariant = userMessageHasVariant
                    )
                }
            }
        }

        // This runs after the LazyColumn in the non-empty branch, so load-more is wired only when
        // at least one item is shown.
        ComposeHelpers.showLoadMoreTrigger(state = state, threshold = 0, onLoadMore = onLoadMore)
    }
}

val sampleItems = arrayOf(
    createNotificationItem(
        false,
        NotificationItem.NotificationItemType.Unknown(""),
        "https://cdn.jpegmini.com/user/images/slider_puffin_before_mobile.jpg"
    ),
    createNotificationItem(
        false,
        NotificationItem.NotificationItemType.Unknown(""),
        null
    ),
    createNotificationItem(
        true,
        NotificationItem.NotificationItemType.AbandonCart(""),
        "https://cdn.jpegmini.com/user/images/slider_puffin_before_mobile.jpg"
    ),
    createNotificationItem(
        true,
        NotificationItem.NotificationItemType.AbandonCart(""),
        null
    ),
)

/**
 * The sample array is converted to the ImmutableList type that ListContainer takes.
 */
private val sampleItemList: ImmutableList<NotificationItem> = sampleItems.toImmutableList()

/**
 * Every item built here shares the id "01234", the same title and body, and the same four trailing
 * positional arguments; only the viewed flag, type and image vary.
 */
fun createNotificationItem(
    viewed: Boolean,
    type: NotificationItem.NotificationItemType,
    imageUrl: String?
) = NotificationItem(
    id = "01234",
    title = "This notification you received !",
    body = "We heard you love notifications so here is a preview of a notification just for you yay !",
    imageUrl = imageUrl,
    type = type,
    viewed = viewed,
    null,
    false,
    null,
    true
)
