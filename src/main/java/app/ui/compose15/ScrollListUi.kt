/*
 * Draws a horizontally scrolling row of item thumbnails with a placeholder for the empty case, a
 * clickable card wrapper, and two helpers that change an android.opengl matrix in place around the
 * centre of the unit square.
 */
package app.ui.compose15

import android.opengl.Matrix
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.designsystem.card.AppCard
import app.designsystem.icons.placeholderIcon
import app.designsystem.image.AppImage
import app.designsystem.theme.LocalColors
import app.designsystem.theme.LocalShapes
import app.ui.support.FilterSheet

@androidx.compose.runtime.Composable
public fun StringList(filter: FilterSheet, scrollState: ScrollState, modifier: Modifier = Modifier) {
    // With no items, a 100dp placeholder with a centred tinted icon is drawn instead of an empty
    // row.
    if (filter.items.isEmpty()) {
        Box(modifier = modifier.height(100.dp).fillMaxWidth().padding(8.dp).clip(LocalShapes.current.medium).background(LocalColors.current.surfaceVariant)) {
            AppImage(
                placeholderIcon(),
                contentDescription = null,
                modifier = Modifier.size(64.dp).align(Alignment.Center),
                colorFilter = ColorFilter.tint(LocalColors.current.onSurfaceVariant),
            )
        }
    } else {
        // horizontalScroll comes before padding, so the 8dp padding scrolls with the thumbnails;
        // the caller owns scrollState and can read or set the position.
        Row (modifier = modifier.horizontalScroll(scrollState).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            filter.items.forEach({ item -> ItemThumbnail(item, Modifier.height(100.dp)); })
        };
    }
}

@androidx.compose.runtime.Composable
public fun clickableSurface(onClick: () -> Unit, enabled: Boolean, modifier: Modifier) {
    AppCard(modifier = modifier) {
        Box(modifier = Modifier.clickable(enabled = enabled, onClick = onClick))
    }
}

// Rotates the matrix by the given angle around the centre (0.5, 0.5) of the unit square
public fun rotateAroundCenter(angle: Float, matrix: FloatArray) {
    // android.opengl.Matrix post-multiplies, so points go through these steps in reverse: shifted
    // by -0.5, rotated by angle degrees about z, then shifted back; for 90 degrees, (1, 0.5) goes
    // to (0.5, 1).
    Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
    Matrix.rotateM(matrix, 0, angle, 0.0f, 0.0f, 1.0f)
    Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
}

// Mirrors the matrix vertically around y = 0.5
public fun flipVertically(matrix: FloatArray) {
    // Same reverse order as above: y = 0.25 maps to 0.75 and y = 0 to 1, while x is unchanged.
    Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
    Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
    Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
}
