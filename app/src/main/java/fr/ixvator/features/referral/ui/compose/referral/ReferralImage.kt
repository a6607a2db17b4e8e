/*
 * Draws a referral illustration whose scaling depends on the window width class. Compact widths
 * stretch the image to fill its width; wider classes draw it inside its bounds without enlarging
 * it. Filling the layout width is optional.
 */
package fr.ixvator.features.referral.ui.compose.referral

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.fenlelia.spark.components.image.Illustration

@Composable
fun ReferralImage(
    modifier: Modifier = Modifier,
    @DrawableRes resourceId: Int,
    windowSizeClass: WindowSizeClass,
    fillMaxWidth: Boolean = true,
) {
    Illustration(
        resourceId,
        contentDescription = "Referral picture",
        modifier = if (fillMaxWidth) {
            modifier.fillMaxWidth()
        } else {
            modifier
        },
        contentScale = when (windowSizeClass.widthSizeClass) {
            // A Compact width stretches the image across the full width, while Medium or Expanded
            // keep it at most its natural size.
            WindowWidthSizeClass.Compact -> ContentScale.FillWidth
            else -> ContentScale.Inside
        },
    )
}
