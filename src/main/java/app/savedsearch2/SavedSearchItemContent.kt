/*
 * Draws one tappable tile: an icon above a caption-style label, both centred horizontally in a
 * column. The constructor only stores its inputs, and the UI is emitted when the instance is
 * called as a composable function.
 */
package app.savedsearch2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.B1_2
import dimens.ContentPadding
import icon.AppIcon
import com.fenlelia.spark.components.text.Text
import theme.LocalTypography

class SavedSearchItemContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val icon: AppIcon,
    val text: String
) {
    @Composable
    operator fun invoke() {
        // clickable is applied before padding, so the padded area is part of the touch target;
        // when enabled is false, onClick is not called.
        Column(
            modifier
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = ContentPadding, vertical = ContentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            B1_2.b(icon, null)
            // The top padding on the label spaces it from the icon above.
            Text(
                text,
                Modifier.padding(top = ContentPadding),
                style = LocalTypography.current.caption
            )
        }
    }
}
