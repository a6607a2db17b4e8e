/*
 * Holds a composable lambda that draws a pull-to-refresh indicator for a given swipe state, tinted
 * with the theme's main color.
 */
package fr.ixvator.features.melvania.ui.compose.bookings.waiting

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.fenlelia.spark.SparkTheme
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * The trigger distance is forwarded unchanged; only the color is fixed here.
 */
internal val `lambda-1`: @Composable (SwipeRefreshState, Dp) -> Unit = {
    swipeState: SwipeRefreshState, trigger: Dp ->
    SwipeRefreshIndicator(
            state = swipeState,
            refreshTriggerDistance = trigger,
            contentColor = SparkTheme.colors.main,
    )
}
