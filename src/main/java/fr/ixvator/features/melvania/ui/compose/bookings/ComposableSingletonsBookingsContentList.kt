/*
 * Holds one shared composable lambda that draws the swipe-to-refresh indicator in the theme's main
 * color.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.fenlelia.spark.SparkTheme
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

internal object `ComposableSingletons$BookingsContentListKt` {
  /**
   * The given state and trigger distance are forwarded unchanged, so the indicator follows the
   * caller's swipe threshold.
   */
  internal val `lambda-1`: @Composable (SwipeRefreshState, Dp) -> Unit = {
      state: SwipeRefreshState, refreshTrigger: Dp ->
    SwipeRefreshIndicator(
        state = state,
        refreshTriggerDistance = refreshTrigger,
        contentColor = SparkTheme.colors.main,
    )
  }
}
