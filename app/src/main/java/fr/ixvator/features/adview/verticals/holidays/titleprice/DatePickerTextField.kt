/*
 * Shows a date as a read-only text field with a calendar icon and turns the field into a button
 * that reports clicks to the caller. A transparent surface stacked over the field receives those
 * clicks, and the field's own edit callback is empty, so typing never changes the shown value.
 */
package fr.ixvator.features.adview.verticals.holidays.titleprice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.CalendarOutline
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The caller owns the date text, and onDateClick has to lead to a new date being passed back in.
 * When enabled is false, both the field and the overlay's click handling are disabled.
 */
@Composable
fun DatePickerTextField(
    label: String,
    date: String,
    onDateClick: () -> Unit,
    onDateClickLabel: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Min intrinsic height makes the box as tall as the text field, so the overlay's fillMaxSize
    // matches the field instead of growing to the available height.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
    ) {
        // The icon has no content description, so the overlay's click label is the only spoken
        // hint for the action.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = date,
            label = label,
            enabled = enabled,
            readOnly = true,
            onValueChange = {},
            trailingContent = {
                Icon(
                    sparkIcon = SparkIcons.CalendarOutline,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral
                )
            }
        )

        // Clickable overlay that covers the text field except its top padding
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = SpaceSize.medium)
                .clip(SparkTheme.shapes.large)
                .clickable(
                    enabled = enabled,
                    role = Role.Button,
                    onClickLabel = onDateClickLabel,
                    onClick = onDateClick
                ),
            color = Color.Transparent
        ) { }
    }
}
