/*
 * A round close button inside a larger square tap area, where a tap on either one calls the same
 * callback.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.FilledIconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons

@Composable
internal fun SelfPromotionClose(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
) {
    // The 60 dp box is itself clickable, so taps around the 35 dp button also close; the caller's
    // modifier is applied before the size and click.
    Box(
        modifier = modifier
            .size(60.dp)
            .clickable { onCloseClicked() },
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart alignment, which keeps the button centred in
        // the tap area.
        FilledIconButton(
            onClick = { onCloseClicked() },
            modifier = Modifier
                .align(Alignment.Center)
                .size(35.dp),
            shape = SparkTheme.shapes.full,
            colors = IconButtonDefaults.filledIconButtonColors(containerColor = SparkTheme.colors.surface),
        ) {
            // The icon passes null as its content description.
            Icon(SparkIcons.Close, null, tint = SparkTheme.colors.support, size = IconSize.Small)
        }
    }
}
