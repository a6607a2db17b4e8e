/*
 * Holds two shared composable lambdas; the second shows the weekly price help screen inside
 * LighthouseTheme with shouldBeRtl set to true.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.compose.runtime.Composable
import fr.ixvator.features.gardalio.ui.compose.selection.WeeklyPriceHelpScreen
import fr.ixvator.libraries.compose.theme.LighthouseTheme

object ComposableSingletonsMeldeVikWeeklyTooltipBottomSheetDialog {
  internal val `lambda-1`: @Composable () -> Unit = {
      WeeklyPriceHelpScreen()
  }

  internal val `lambda-2`: @Composable () -> Unit = {
      LighthouseTheme(
        shouldBeRtl = true
      ) {
          `lambda-1`()
      }
  }
}
