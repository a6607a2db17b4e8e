/*
 * Draws a row of three resource icons tinted from the current theme colors, with small gaps
 * between them, and also exposes a shared icon model. The row merges its children's semantics
 * under one description read from a string resource, so accessibility services announce it as one
 * item.
 */
package app.ui.compose8

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.booking.BookingAttendeesModel
import app.theme.LocalThemeColors
import app.ui.compose12.ResourceIcon
import app.ui2.HorizontalSpace

/**
 * Exposed to Java as a static field rather than through a getter.
 */
@JvmField
val icon = BookingAttendeesModel(2131231063)

// Row of three tinted icons, announced as one element with a single description.
@Composable
fun IconSectionContent(modifier: Modifier) {
    val description = stringResource(2132084287)
    Row(
        modifier = e_2.f(modifier, 24.dp).semantics(mergeDescendants = true) { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SrcIn paints the theme color only where the icon is opaque, keeping the shape but
        // replacing its colors; only the middle icon uses the secondary tint.
        ResourceIcon(
            2131231057,
            null,
            colorFilter = BlendModeColorFilter(LocalThemeColors.current.tint, BlendMode.SrcIn),
        )
        HorizontalSpace(6)
        ResourceIcon(
            2131231058,
            null,
            colorFilter = BlendModeColorFilter(LocalThemeColors.current.secondaryTint, BlendMode.SrcIn),
        )
        HorizontalSpace(7)
        ResourceIcon(
            2131231056,
            null,
            colorFilter = BlendModeColorFilter(LocalThemeColors.current.tint, BlendMode.SrcIn),
        )
    }
}
