/*
 * Wraps the Material 3 top app bars in Spark colours and typography. Each public bar has two
 * overloads, one without a scroll behaviour and one with it. Both forward to a private
 * implementation, which receives null when there is no behaviour. The implementation wraps the
 * title in TitleStyle and fixes every colour to the theme's surface and onSurface.
 */
package com.fenlelia.spark.components.appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme

/**
 * Provides headline2 as the current text style for the title slot, so a plain Text in the title
 * uses it unless it sets its own style.
 */
@Composable
private fun TitleStyle(title: @Composable () -> Unit) {
    androidx.compose.material3.ProvideTextStyle(SparkTheme.typography.headline2, title)
}

/**
 * The top bar of a screen: [navigationIcon] at the start, the [title] (headline2) and the
 * [actions] at the end, on the surface colour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // A null scroll behaviour leaves the bar fixed in place.
    TopAppBarImpl(title, modifier, navigationIcon, actions, null)
}

/** The same bar, collapsing or lifting as [scrollBehavior] says while the content scrolls. */
@ExperimentalMaterial3Api
@Composable
public fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior?,
) {
    // This overload carries the experimental marker itself because TopAppBarScrollBehavior is
    // experimental Material 3 API, so callers have to opt in to use it.
    TopAppBarImpl(title, modifier, navigationIcon, actions, scrollBehavior)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBarImpl(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    scrollBehavior: TopAppBarScrollBehavior?,
) {
    // scrolledContainerColor equals containerColor, so the bar keeps the same colour when content
    // scrolls beneath it.
    androidx.compose.material3.TopAppBar(
        title = { TitleStyle(title) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = SparkTheme.colors.surface,
            scrolledContainerColor = SparkTheme.colors.surface,
            navigationIconContentColor = SparkTheme.colors.onSurface,
            titleContentColor = SparkTheme.colors.onSurface,
            actionIconContentColor = SparkTheme.colors.onSurface,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/** A [TopAppBar] whose title is centred. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun CenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // This overload forwards like TopAppBar: without a scroll behaviour the bar stays fixed.
    CenterAlignedTopAppBarImpl(title, modifier, navigationIcon, actions, null)
}

/** The same bar, collapsing or lifting as [scrollBehavior] says while the content scrolls. */
@ExperimentalMaterial3Api
@Composable
public fun CenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior?,
) {
    CenterAlignedTopAppBarImpl(title, modifier, navigationIcon, actions, scrollBehavior)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CenterAlignedTopAppBarImpl(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    scrollBehavior: TopAppBarScrollBehavior?,
) {
    // This uses the same colour set as TopAppBarImpl, built through centerAlignedTopAppBarColors.
    // Change both together to keep the two bars alike.
    androidx.compose.material3.CenterAlignedTopAppBar(
        title = { TitleStyle(title) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = SparkTheme.colors.surface,
            scrolledContainerColor = SparkTheme.colors.surface,
            navigationIconContentColor = SparkTheme.colors.onSurface,
            titleContentColor = SparkTheme.colors.onSurface,
            actionIconContentColor = SparkTheme.colors.onSurface,
        ),
        scrollBehavior = scrollBehavior,
    )
}
