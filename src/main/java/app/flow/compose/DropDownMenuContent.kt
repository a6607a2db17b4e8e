/*
 * Renders each label-to-enum entry as a menu item, separated by dividers, and reports a click as
 * the label with its enum.
 */
package app.flow.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.divider.Divider
import com.fenlelia.spark.components.menu.DropdownMenuItem
class DropDownMenuContent(
    private val items: Map<String, Enum<*>>,
    private val onUpdate: (String, Enum<*>) -> Unit,
    private val fieldId: String,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Items appear in the map's insertion order; an empty map renders nothing.
        for ((key, value) in items) {
            // fieldId reaches only the item text, while the click passes the label itself rather
            // than the field id.
            scope.DropdownMenuItem(
                { DropDownMenuItemText(fieldId, key) },
                { onUpdate(key, value) },
                null,
                false,
                null,
                null,
            )
            // Options are separated by a divider, none after the last one
            if (items.values.last() != value) {
                Divider(Modifier.fillMaxWidth())
            }
        }
    }
}
