/*
 * Draws the home screen's bottom navigation bar from a list of item UI states.
 * HomeBottomNavigation keeps a remembered copy of the list and places one BottomAppBarItem per
 * entry in a 58dp BottomAppBar. Each item takes an equal share of the row, tints its icon and
 * label by selection, and wraps the icon with HomeBottomNavigationBadge. Taps go back to the
 * caller through two callbacks: the reselection callback when the item is already selected,
 * otherwise the click callback with that item's BottomBarItem.
 */
package fr.ixvator.features.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.BottomAppBar
import com.fenlelia.spark.components.badge.Badge
import com.fenlelia.spark.components.badge.BadgedBox
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemBadgeUiState
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemUiState
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import kotlinx.collections.immutable.ImmutableList

@Composable
fun HomeBottomNavigation(
    navigationItems: ImmutableList<BottomBarItemUiState>,
    onNavigationItemClicked: (BottomBarItem) -> Unit,
    onNavigationItemReselected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The key is a plain List copy, so it is compared by element equality: a new ImmutableList
    // with equal items keeps the remembered copy, while any changed item, such as a different
    // isSelected, recomputes it. The bar iterates this copy, not navigationItems.
    val saveableNavigationItems = rememberSaveable(navigationItems.toList()) { navigationItems.toList() }

    BottomAppBar(
        contentPadding = PaddingValues(all = 2.dp),
        modifier = modifier
            .fillMaxWidth()
            .height(58.dp),
    ) {
        // Items appear in list order, and an empty list leaves the bar with no items.
        saveableNavigationItems.forEach { item ->
            BottomAppBarItem(
                bottomBarItemUiState = item,
                onNavigationItemClicked = onNavigationItemClicked,
                onNavigationItemReselected = onNavigationItemReselected,
            )
        }
    }
}

@Composable
fun RowScope.BottomAppBarItem(
    bottomBarItemUiState: BottomBarItemUiState,
    onNavigationItemClicked: (BottomBarItem) -> Unit,
    onNavigationItemReselected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon and the label share this tint, so both switch between main and support together.
    val tintColor = if (bottomBarItemUiState.isSelected) {
        SparkTheme.colors.main
    } else {
        SparkTheme.colors.support
    }

    // Each item gets weight 1f, so the row's width is split evenly; with four items, each gets a
    // quarter. The unbounded ripple is not clipped to the item's bounds. The click lambda is
    // remembered with the item state and both callbacks as keys, so it is rebuilt when selection
    // changes and never acts on a stale isSelected.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .weight(
                weight = 1f,
            )
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    bounded = false,
                ),
                enabled = true,
                onClickLabel = null,
                role = null,
                onClick = remember(bottomBarItemUiState, onNavigationItemReselected, onNavigationItemClicked) {
                    {
                        // Tapping the already selected item counts as a reselection
                        if (bottomBarItemUiState.isSelected) {
                            onNavigationItemReselected()
                        } else {
                            // The item's BottomBarItem is passed so the caller can tell which
                            // destination was tapped.
                            onNavigationItemClicked(bottomBarItemUiState.bottomBarItem)
                        }
                    }
                },
            ),
    ) {
        BadgedBox(
            badge = {
                HomeBottomNavigationBadge(
                    bottomBarItemBadgeUiState = bottomBarItemUiState.bottomBarItemBadgeUiState,
                )
            },
        ) {
            // The text resource serves as both the icon's content description and the label below.
            // Padding is applied inside the fixed size, so the drawn icon is 4dp smaller than
            // IconSize.Medium.
            Icon(
                painter = painterResource(bottomBarItemUiState.bottomBarItem.icon),
                contentDescription = stringResource(bottomBarItemUiState.bottomBarItem.text),
                modifier = Modifier
                    .size(IconSize.Medium.size)
                    .padding(all = 2.dp),
                tint = tintColor,
            )
        }
        VerticalSpacer(2.dp)
        Text(
            text = stringResource(bottomBarItemUiState.bottomBarItem.text),
            color = tintColor,
            maxLines = 1,
            style = if (bottomBarItemUiState.isSelected) {
                // Only the selected label is bold, and maxLines = 1 keeps every label on a single
                // line.
                SparkTheme.typography.caption.copy(fontWeight = FontWeight.Bold)
            } else {
                SparkTheme.typography.caption
            },
        )
    }
}

@Composable
fun HomeBottomNavigationBadge(
    bottomBarItemBadgeUiState: BottomBarItemBadgeUiState,
    modifier: Modifier = Modifier,
) {
    // None draws nothing, Single draws a plain dot, and Number draws a dot holding the count.
    when (bottomBarItemBadgeUiState) {
        BottomBarItemBadgeUiState.None -> Unit
        BottomBarItemBadgeUiState.Single -> {
            // Size comes before padding, so the 12dp top and end padding leaves an 8dp by 8dp dot
            // inside the 20dp box, shifted toward the bottom start.
            Badge(
                modifier = modifier
                    .size(20.dp)
                    .padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 12.dp,
                        bottom = 0.dp,
                    ),
                containerColor = SparkTheme.colors.main,
            )
        }
        is BottomBarItemBadgeUiState.Number -> {
            // With no fixed size, this badge grows to fit its count text, and it uses the same
            // 12dp top and end offset as the plain dot.
            Badge(
                modifier = modifier
                    .padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 12.dp,
                        bottom = 0.dp,
                    ),
                containerColor = SparkTheme.colors.main,
            ) {
                // The count is drawn in onMain so it contrasts with the badge's main container
                // color.
                Text(
                    text = bottomBarItemBadgeUiState.count.toStringOrEmpty(),
                    color = SparkTheme.colors.onMain,
                    maxLines = 1,
                    style = SparkTheme.typography.small.highlight,
                )
            }
        }
    }
}
