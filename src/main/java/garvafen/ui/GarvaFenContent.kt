/*
 * Builds the lambda that an AnimatedVisibility block runs for a priced marker, drawing the
 * marker's formatted price inside its surface.
 */
package garvafen.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.icons.IconWithPrice
import app.price.formatPrice
import app.ui4.GarvaFenSurface
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

/** Content of an AnimatedVisibility block: the ad marker surface showing the formatted price. */
internal fun garvaFenContent(marker: IconWithPrice): @Composable AnimatedVisibilityScope.() -> Unit = {
    GarvaFenSurface(icon = marker) {
        // The text uses the highlighted colour when the marker is selected or featured and the
        // neutral colour otherwise, and both come from the current theme.
        Text(
            text = formatPrice(marker.price),
            color = if (marker.selected || marker.featured) {
                ThemeColorsLocal.colors.current.highlighted()
            } else {
                ThemeColorsLocal.colors.current.neutral()
            },
            style = AppTypography.fontFamilies.current.body.copy(fontWeight = FontWeight.h),
        )
    }
}
