/*
 * Renders the bookmarks screen header: a top app bar with the feature title and an optional up
 * arrow, then a row of tabs when any exist. BookmarksHeader stacks BookmarksTopAppBar and
 * BookmarksTabs in a Column and passes its callbacks through unchanged. The caller owns the
 * selected index and the tab map, and this code only reads them. Each map entry pairs a tab key
 * with a title and a counter shown as a badge.
 */
package fr.ixvator.features.bookmarks.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.badge.Badge
import com.fenlelia.spark.components.badge.BadgeIntent
import com.fenlelia.spark.components.badge.BadgeStyle
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.tab.Tab
import com.fenlelia.spark.components.tab.TabGroup
import com.fenlelia.spark.components.tab.TabIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.bookmarks.R
import kotlinx.collections.immutable.ImmutableMap

@Suppress("LongParameterList")
@Composable
fun BookmarksHeader(
    tabs: ImmutableMap<Int, Pair<String, Int>>,
    selectedIndex: Int,
    showBackButton: Boolean,
    onTabClick: (index: Int) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier goes on the Column only, so the app bar and the tabs always stack vertically
    // inside whatever the caller sizes.
    Column(modifier) {
        BookmarksTopAppBar(
            showBackButton = showBackButton,
            onBackClick = onBackClick
        )
        // An empty map skips the TabGroup entirely, leaving the header as just the app bar.
        if (tabs.isNotEmpty()) {
            BookmarksTabs(
                tabs = tabs,
                selectedIndex = selectedIndex,
                onClick = onTabClick
            )
        }
    }
}

@Composable
fun BookmarksTopAppBar(
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {
            Text(text = stringResource(R.string.feature_bookmarks_title))
        },
        modifier = modifier,
        navigationIcon = {
            if (showBackButton) {
                // When showBackButton is false the navigation slot stays empty, and onBackClick is
                // never reachable.
                UpNavigationIcon(onClick = onBackClick)
            }
        }
    )
}

@Composable
fun BookmarksTabs(
    tabs: ImmutableMap<Int, Pair<String, Int>>,
    selectedIndex: Int,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // If selectedIndex matches no key, no Tab gets selected = true, though TabGroup still receives
    // that index.
    TabGroup(
        modifier = modifier,
        selectedTabIndex = selectedIndex,
        intent = TabIntent.Basic
    ) {
        // Tabs are drawn in ascending key order, not map insertion order, and each key is the
        // index passed to onClick and compared with selectedIndex. Keys are expected to match the
        // positions TabGroup uses for selectedTabIndex; for example, keys 0, 1 and 2 give three
        // tabs in that order.
        tabs.keys.sorted().forEach { index ->
            val (title, counter) = requireNotNull(tabs[index])
            val isSelected = selectedIndex == index
            // Clicking the already selected tab is ignored, so onClick fires only when the
            // selection would change. The clip rounds only the top corners of each tab.
            Tab(
                selected = isSelected,
                onClick = {
                    if (!isSelected) onClick(index)
                },
                modifier = Modifier.clip(
                    SparkTheme.shapes.large.copy(
                        bottomStart = CornerSize(0.dp),
                        bottomEnd = CornerSize(0.dp)
                    )
                ),
                text = title,
                intent = TabIntent.Basic
            ) {
                // A counter of zero or below shows no badge; a counter of 3 shows a badge reading
                // "3".
                if (counter > 0) {
                    Badge(
                        badgeStyle = BadgeStyle.Medium,
                        intent = BadgeIntent.Main
                    ) {
                        Text(
                            text = counter.toString(),
                            style = SparkTheme.typography.caption.highlight,
                            color = SparkTheme.colors.onMain
                        )
                    }
                }
            }
        }
    }
}
