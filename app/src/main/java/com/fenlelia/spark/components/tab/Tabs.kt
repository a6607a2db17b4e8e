package com.fenlelia.spark.components.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1

/** The colour family of the selected tab and of the indicator under it. */
public enum class TabIntent(internal val intent: SparkIntent) {
    Main(SparkIntent.Main),
    Basic(SparkIntent.Basic),
}

/** The height of a tab. */
public enum class TabSize(internal val minHeight: Dp) {
    Medium(48.dp),
}

/**
 * A row of tabs, the one at [selectedTabIndex] underlined in the [intent]'s colour; a scrollable
 * row when [isScrollable] (for tabs that may not all fit the width).
 */
@Composable
public fun TabGroup(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    isScrollable: Boolean = false,
    intent: TabIntent = TabIntent.Main,
    tabs: @Composable () -> Unit,
) {
    val color = intent.intent.colors().color
    val indicator: @Composable TabIndicatorScope.() -> Unit = {
        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(selectedTabIndex, matchContentSize = false), color = color)
    }
    if (isScrollable) {
        PrimaryScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            containerColor = SparkTheme.colors.surface,
            contentColor = color,
            edgePadding = 0.dp,
            indicator = indicator,
            tabs = tabs,
        )
    } else {
        PrimaryTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            containerColor = SparkTheme.colors.surface,
            contentColor = color,
            indicator = indicator,
            tabs = tabs,
        )
    }
}

/**
 * One tab of a [TabGroup]: its [text] in the [intent]'s colour when [selected], in a dimmed
 * on-surface colour otherwise, followed by [trailingContent] (a badge, say).
 */
@Composable
public fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    intent: TabIntent = TabIntent.Main,
    size: TabSize = TabSize.Medium,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    androidx.compose.material3.Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier.heightIn(min = size.minHeight),
        selectedContentColor = intent.intent.colors().color,
        unselectedContentColor = SparkTheme.colors.onSurface.dim1,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (text != null) {
                Text(text = text, style = SparkTheme.typography.body1, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            trailingContent?.invoke()
        }
    }
}
