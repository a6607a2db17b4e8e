/*
 * Renders a vertical list with one tappable row per RefusalReasonUI entry, in declaration order,
 * with neutral dividers between rows. BookingHostRefusalHomeContent walks the enum and builds each
 * row through RefusalReasonItem, which shows the description text followed by an arrow icon. No
 * state is kept here, and the tapped entry goes straight to onRefusalReasonClick.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowVerticalRight
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun BookingHostRefusalHomeContent(
    modifier: Modifier = Modifier,
    onRefusalReasonClick: (RefusalReasonUI) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RefusalReasonUI.entries.forEach {
            RefusalReasonItem(
                description = it.description.toStringOrEmpty(),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onRefusalReasonClick(it) }
            )
            // Adds a divider only between rows. With three entries, ordinals 0 and 1 get one and
            // ordinal 2 does not. This works because an enum's ordinal equals its index in
            // entries.
            if (it.ordinal < RefusalReasonUI.entries.lastIndex) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = SparkTheme.colors.neutral
                )
            }
        }
    }
}

@Composable
fun RefusalReasonItem(
    description: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the touch area also covers the vertical padding.
    // Button role tells accessibility services that the row acts as a button.
    Row(
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = { onClick() }
            )
            .padding(vertical = SpaceSize.large),
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width left over after the icon and spacing, so the arrow
        // stays at the row's end even when the text is long.
        Text(text = description, modifier = Modifier.weight(1f))
        Icon(
            SparkIcons.ArrowVerticalRight,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Small
        )
    }
}
