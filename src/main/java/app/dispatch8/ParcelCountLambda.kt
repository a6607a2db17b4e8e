/*
 * Invoked as a composable, shows the stored count as localized body text in the stored color.
 */
package app.dispatch8

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.notificationpreferences.ui.TextComponent
import app.numberplate.LocalTypography
import java.text.NumberFormat
import java.util.Locale

class ParcelCountLambda(val count: Int, val color: Color) {
    @Composable
    operator fun invoke() {
        // Default-locale formatting groups digits, so 12345 becomes 12,345 under an English
        // locale.
        val text = NumberFormat.getInstance(Locale.getDefault()).format(count)
        TextComponent(
            text = text,
            color = color,
            style = LocalTypography.current.body
        )
    }
}
