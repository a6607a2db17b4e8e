/*
 * Provides slot lambdas for the profile ad listing: a placeholder that draws nothing, and a
 * swipe-refresh indicator styled with the theme's main colour and small shape.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.fenlelia.spark.SparkTheme
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

internal val emptyPlaceholder: @Composable () -> Unit = {}

/**
 * Forwards the state and trigger distance it receives, and scale = true makes the indicator grow
 * and shrink as it is pulled in and out.
 */
internal val swipeRefreshIndicator: @Composable (SwipeRefreshState, Dp) -> Unit =
    { state, refreshTriggerDistance ->
        SwipeRefreshIndicator(
            state = state,
            refreshTriggerDistance = refreshTriggerDistance,
            scale = true,
            contentColor = SparkTheme.colors.main,
            shape = SparkTheme.shapes.small,
        )
    }
