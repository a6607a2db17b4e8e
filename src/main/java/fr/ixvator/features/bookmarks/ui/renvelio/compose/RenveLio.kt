/*
 * Shows the saved ads inside a pull-to-refresh container, or an empty view with a search action
 * when there are none. PullToRefreshRenveLio picks between the empty view and RenveLio. RenveLio
 * lays the ads out in a lazy column whose side padding depends on the window size, and SavedAd
 * draws each row. The caller owns the list state, the refresh flag and the refresh and search
 * callbacks, so scroll position and loading state live outside these functions.
 */
package fr.ixvator.features.bookmarks.ui.renvelio.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.conversationOutline

import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.compose.PullToRefreshContainer
import fr.ixvator.features.bookmarks.ui.renvelio.model.SavedAdCardInfo
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.components.Content
import fr.ixvator.libraries.adcardfactory.components.LeftPhoto
import fr.ixvator.libraries.compose.common.SpaceSize

import kotlinx.collections.immutable.ImmutableList

/**
 * Wide padding applies only when the width is Expanded and the height is above Compact; for
 * example, a landscape phone with Expanded width but Compact height still gets 16dp.
 */
private val WindowSizeClass.horizontalPadding: Dp
    get() = if (widthSizeClass == WindowWidthSizeClass.Expanded && heightSizeClass > WindowHeightSizeClass.Compact) 256.dp else 16.dp

@Composable
internal fun PullToRefreshRenveLio(
    renveLio: ImmutableList<SavedAdCardInfo>,
    isRefreshing: Boolean,
    windowSizeClass: WindowSizeClass,
    listState: LazyListState,
    refresh: () -> Unit,
    search: () -> Unit,
    modifier: Modifier = Modifier
) {
    PullToRefreshContainer(
        isRefreshing = isRefreshing,
        refresh = refresh,
        modifier = modifier
    ) {
        if (renveLio.isEmpty()) {
            // The empty view fills the container and scrolls vertically, so its content stays
            // reachable when it is taller than the available height.
            RenveLioEmptyView(
                onSearch = search,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            )
        } else {
            RenveLio(
                renveLio = renveLio,
                windowSizeClass = windowSizeClass,
                listState = listState
            )
        }
    }
}

@Composable
internal fun RenveLio(
    renveLio: ImmutableList<SavedAdCardInfo>,
    windowSizeClass: WindowSizeClass,
    listState: LazyListState,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(
            horizontal = windowSizeClass.horizontalPadding,
            vertical = 16.dp
        )
    ) {
        // Items are keyed by ad id, so rows keep their state and scroll position across refreshes;
        // Compose rejects duplicate keys, so ids must be unique within the list.
        itemsIndexed(
            items = renveLio,
            key = { _, item -> item.adCardInfo.id }
        ) { index, item ->
            SavedAd(
                index = index,
                savedAd = item,
                showDivider = index != renveLio.lastIndex,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}

@Composable
private fun SavedAd(
    index: Int,
    savedAd: SavedAdCardInfo,
    showDivider: Boolean,
    modifier: Modifier = Modifier
) {
    val adCardInfo = savedAd.adCardInfo
    Column(
        modifier = modifier
    ) {
        // Clipping comes before clickable, so the press ripple stays inside the rounded shape; the
        // index passed to adPressed is the item's position in the list.
        Row(
            modifier = Modifier
                .height(188.dp) // Fixed height, the photo fills the row height
                .clip(SparkTheme.shapes.small)
                .clickable { savedAd.adCardInfo.adPressed(index) }
        ) {
            val images = adCardInfo.image
            // Only Left images are drawn; with any other image type the row stays empty at 188dp
            // but remains clickable.
            if (images is AdCardInfo.Images.Left) {
                LeftPhoto(
                    image = images,
                    adCardInfo = adCardInfo,
                    imageModifier = Modifier
                        .width(142.dp)
                        .fillMaxHeight()
                )
                HorizontalSpacer(SpaceSize.medium)
                Column {
                    // A non-filling weight lets the text shrink to leave room for the contact
                    // button inside the fixed row height, without stretching when there is spare
                    // space.
                    Content(
                        adCardInfo = adCardInfo,
                        showDate = true,
                        maxTextContentLines = 1,
                        modifier = Modifier
                            .weight(1f, false)
                    )
                    // The 8dp spacer sits inside this check, so no gap is left when the button is
                    // hidden.
                    if (savedAd.isContactButtonVisible()) {
                        VerticalSpacer(8.dp)
                        ButtonOutlined(
                            onClick = { savedAd.onContactClicked.invoke() },
                            text = stringResource(R.string.bookmarks_contact),
                            size = ButtonSize.Medium,
                            intent = ButtonIntent.Support,
                            icon = SparkIcons.conversationOutline,
                            iconSide = IconSide.START
                        )
                    }
                }
            }
        }
        // The bottom spacer is always added; with three items, only indices 0 and 1 get a divider,
        // so nothing is drawn below the last ad.
        VerticalSpacer(16.dp)
        if (showDivider) {
            Divider(color = SparkTheme.colors.outline)
        }
    }
}
