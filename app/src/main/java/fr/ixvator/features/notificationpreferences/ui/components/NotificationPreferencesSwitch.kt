/*
 * Draws one preference row: an optional icon, a label and a switch at the end. The switch is
 * controlled by the caller, so isChecked is shown as given and each toggle is passed to
 * onCheckedChange with no local state.
 */
package fr.ixvator.features.notificationpreferences.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Switch
import com.fenlelia.spark.components.toggles.SwitchIcons
import com.fenlelia.spark.icons.SparkIcon

@Composable
internal fun NotificationPreferencesSwitch(
    isChecked: Boolean,
    label: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    icon: SparkIcon? = null,
) {
    Row(
        modifier = modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            NotificationPreferenceIcon(icon)
        }
        // This 8 dp spacer is drawn even when icon is null, so rows without an icon still start 8
        // dp in.
        HorizontalSpacer(width = 8.dp)

        // Weight 1f gives the label the width left after the icon, spacers and switch, so a long
        // label is cut with an ellipsis and does not push the switch off the row.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            style = SparkTheme.typography.body1,
        )
        HorizontalSpacer(width = 16.dp)

        Switch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            icons = SwitchIcons()
        )
    }
}
