/*
 * Draws a left-aligned, vertically centred row inside an addon slot. The row holds a 16 dp
 * calendar icon in the theme's neutral colour, a 16 dp horizontal gap, then a 1 dp wide, 44 dp
 * tall bar in the outline colour.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.CalendarFill
import com.fenlelia.spark.icons.SparkIcons

@Composable
internal fun AddonScope.ComposableSingletonsBirthDate1() {
    // The row's height follows its tallest child, the 44 dp bar, so the 16 dp icon sits centred
    // within that height.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description lets accessibility services pass over the icon as decorative.
        Icon(
            SparkIcons.CalendarFill,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            modifier = Modifier.size(16.dp),
        )
        HorizontalSpacer(16.dp)
        // Vertical divider between the calendar icon and the field text
        Box(
            modifier = Modifier
                .height(44.dp)
                .width(1.dp)
                .background(SparkTheme.colors.outline),
        )
    }
}
