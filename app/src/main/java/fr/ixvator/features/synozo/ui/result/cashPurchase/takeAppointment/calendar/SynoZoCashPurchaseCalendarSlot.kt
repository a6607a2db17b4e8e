/*
 * Renders one appointment time slot as a Spark-themed filter chip, showing the slot's available
 * time and passing taps straight to the caller.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentSlots

/**
 * Holds no selection state of its own: the chip looks selected only while item.isSelected is true,
 * so onClick must update the slot for a tap to change its look.
 */
@Composable
internal fun CashPurchaseAppointmentCalendarSlotsItem(
    item: CashPurchaseAppointmentSlots,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isSelected = (item.isSelected)
    // With elevation and border null, selected and unselected chips differ only by colors,
    // basicContainer/onSurface versus basic/onBasic. The label fills the chip width and centers
    // the time text.
    FilterChip(
        modifier = modifier,
        selected = isSelected,
        onClick = onClick,
        shape = SparkTheme.shapes.small,
        colors = FilterChipDefaults.elevatedFilterChipColors(
            containerColor = SparkTheme.colors.basicContainer,
            labelColor = SparkTheme.colors.onSurface,
            selectedContainerColor = SparkTheme.colors.basic,
            selectedLabelColor = SparkTheme.colors.onBasic
        ),
        elevation = null,
        border = null,
        label = {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp)
                    .padding(vertical = 12.dp, horizontal = 0.dp),
                text = item.availableTime,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body1
            )
        }
    )
}
