/*
 * Holds one reusable composable lambda that draws a small close icon from the Spark icon set.
 */
package fr.ixvator.features.partprofilepicture.ui.awareness

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons

/**
 * The null content description marks the icon as decorative, so accessibility services skip it.
 * The icon is 16 dp and uses the theme's neutral tint.
 */
internal object ComposableSingletonsZalvaVikAwarenessCardKt {
  // Close icon shown on the awareness card
  internal val closeIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(SparkIcons.Close.drawableId),
      contentDescription = null,
      modifier = Modifier.size(16.dp),
      tint = SparkTheme.colors.neutral
    )
  }
}
