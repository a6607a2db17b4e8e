/*
 * Draws the home screen's bottom navigation bar, with one selectable tab per item in a row, each
 * tab showing an icon inside a badge box and a one-line label. HomeBottomNavigation goes through
 * the item UI states and routes each tap either to navigation or to a reselect callback. It also
 * reports labels whose text gets cut off. NavigationBarItem picks an animated content color from
 * the enabled and selected flags and gives it to the icon and label through composition locals.
 * HomeBottomNavigationBadge turns each item's badge state into a counted badge, a badge without a
 * count, or nothing.
 */
package fr.ixvator.features.home.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.badge.Badge
import com.fenlelia.spark.components.badge.BadgeIntent
import com.fenlelia.spark.components.badge.BadgeStyle
import com.fenlelia.spark.components.badge.BadgedBox
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.disabled
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemBadgeUiState
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemUiState

import kotlinx.collections.immutable.ImmutableList

@Composable
fun HomeBottomNavigation(
    navigationItems: ImmutableList<BottomBarItemUiState>,
    onNavigationItemClicked: (BottomBarItem)
    -> Unit,
    onNavigationItemReselected: () -> Unit,
    onLabelOverflow: (text: String, fontScale: Float, density: Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // This is used to preserve navigationItems across state updates
    val navigationItemsList = navigationItems.toList()
    // Keyed on the current list, so any change to the items replaces the remembered value; the row
    // is then drawn from this remembered copy rather than from the parameter directly.
    val savedNavigationItems =
        rememberSaveable(navigationItemsList) { navigationItemsList }

    // The surface uses the standard navigation bar elevation so the bar sits above the content it
    // overlaps.
    Surface(modifier = modifier, elevation = NavigationBarDefaults.Elevation) {
        // Padding is applied before the system navigation-bar insets, and the minimum height is
        // applied after them. selectableGroup marks the tabs as a single group of choices for
        // accessibility services.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .windowInsetsPadding(NavigationBarDefaults.windowInsets)
                .defaultMinSize(minHeight = navigationBarHeight)
                .selectableGroup()
        ) {
            // Each item is given weight 1f inside NavigationBarItem, so the items split the width
            // equally: with four items, each gets a quarter of the row width left after the 4dp
            // side padding.
            savedNavigationItems.forEach { navigationItem ->
                NavigationBarItem(
                    selected = navigationItem.isSelected,
                    onClick = remember(
                        // Remembering the lambda keeps the same click callback across recompositions.
                        navigationItem, onNavigationItemReselected, onNavigationItemClicked
                    ) {
                        {
                            // Tapping the tab that is already selected does not navigate again; it
                            // fires the reselect callback, which receives no item.
                            if (navigationItem.isSelected) {
                                onNavigationItemReselected()
                            } else {
                                // Any unselected tab passes its BottomBarItem up so the caller can
                                // switch destinations.
                                onNavigationItemClicked(navigationItem.bottomBarItem)
                            }
                        }
                    },
                    icon = {
                        BadgedBox(
                            badge = {
                                HomeBottomNavigationBadge(
                                    bottomBarItemBadgeUiState = navigationItem.bottomBarItemBadgeUiState,
                                )
                            },
                        ) {
                            // No content description is set here; when a label is present,
                            // NavigationBarItem clears the icon's semantics, so the label text is
                            // what describes the tab.
                            Icon(
                                sparkIcon = navigationItem.bottomBarItem.sparkIcon,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                            )
                        }
                    },
                    label = {
                        //Used to catch text overflow
                        val (textLayoutResult, setTextLayoutResult) =
                            remember { mutableStateOf<TextLayoutResult?>(null) }

                        LaunchedEffect(key1 = textLayoutResult?.hasVisualOverflow) {
                            // The effect is keyed on hasVisualOverflow, so it runs once the first
                            // layout result arrives and again each time the overflow flag changes.
                            // Nothing is reported while the result is null or the text fits.
                            textLayoutResult?.let {
                                if (it.hasVisualOverflow) {

                                    // The text comes from the layout input, which is the resolved
                                    // string actually measured. It is reported together with the
                                    // font scale and density that were in effect, since both
                                    // change how wide the one-line label renders.
                                    onLabelOverflow(
                                        it.layoutInput.text.toString(),
                                        it.layoutInput.density.fontScale,
                                        it.layoutInput.density.density
                                    )
                                }
                            }
                        }

                        Text(
                            text = stringResource(id = navigationItem.bottomBarItem.text),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            onTextLayout = setTextLayoutResult,
                        )
                    },
                )
            }
        }
    }
}

@Composable
internal fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Disabled takes priority over selected: a disabled tab uses the dimmed on-surface color even
    // when selected.
    val targetColor =
        if (!enabled) {
            SparkTheme.colors.onSurface.disabled
        } else if (selected) {
            SparkTheme.colors.mainVariant
        } else {
            SparkTheme.colors.onSurface
        }

    // The color change is animated over 100 ms, so switching tabs fades one tab to the main
    // variant color while the other fades back.
    val contentColor: Color by animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(durationMillis = 100)
    )

    // Icon semantics are cleared only when a label exists, which keeps screen readers from
    // announcing the tab twice; an icon-only tab keeps its own semantics.
    val styledIcon: @Composable () -> Unit = {
        Box((if (label != null) Modifier.clearAndSetSemantics {} else Modifier)) {
            CompositionLocalProvider(LocalContentColor provides contentColor, content = icon)
        }
    }

    val styledLabel: @Composable (() -> Unit)? = label?.let {
        @Composable {
            // Merging puts the caption highlight style on top of the inherited text style, so the
            // caption's set values win and unset ones fall back to the current style.
            val style = LocalTextStyle.current.merge(SparkTheme.typography.caption.highlight)
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalTextStyle provides style,
                content = label,
            )
        }
    }

    // Role.Tab and the selected flag describe the item to accessibility services. The ripple is
    // unbounded and tinted with the theme's main color. propagateMinConstraints passes the minimum
    // width and height down to the inner layout.
    Box(
        modifier = modifier
            .selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.Tab,
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = false, color = SparkTheme.colors.main),
            )
            .defaultMinSize(minWidth = navigationBarHeight)
            .weight(1f),
        propagateMinConstraints = true,
        contentAlignment = Alignment.Center,
    ) {
        // The label argument may be null, in which case only the styled icon is handed to the
        // layout.
        NavigationBarItemLayout(styledIcon, styledLabel)
    }
}

@Composable
internal fun HomeBottomNavigationBadge(
    bottomBarItemBadgeUiState: BottomBarItemBadgeUiState,
    modifier: Modifier = Modifier,
) {
    // The when covers all three badge states, so a new state would need a branch here.
    when (bottomBarItemBadgeUiState) {
        // No badge is drawn, leaving the icon unchanged.
        BottomBarItemBadgeUiState.None -> Unit
        is BottomBarItemBadgeUiState.Number -> {
            Badge(
                count = bottomBarItemBadgeUiState.count,
                modifier = modifier,
                badgeStyle = BadgeStyle.Small,
                intent = BadgeIntent.Danger,
                hasStroke = true,
            )
        }

        // Same small, danger, stroked look as the counted badge, but without a count.
        BottomBarItemBadgeUiState.Single -> Badge(
            modifier = modifier,
            badgeStyle = BadgeStyle.Small,
            intent = BadgeIntent.Danger,
            hasStroke = true,
        )
    }
}
