/*
 * Lays out a padded row holding the card icon, a spacer and the title text. The same color tints
 * the icon and colors the text, so they always match.
 */
package app.ad.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.carousel.Dimens
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.google.android.gms.internal.measurement.B1_2
import ui.theme.m_2

@Composable
internal fun CardContent(
    title: String, color: Color,
) {
    Row(
        modifier = Modifier.padding(Dimens.spacing),
        horizontalArrangement = l0.o_2.h,
        verticalAlignment = Y0.c_2.k,
    ) {
        // Passes the card icon with a null second argument, using the caller's color as tint.
        B1_2.b(
            IconProvider.cardIcon(),
            null,
            tint = color,
            size = Na.o_2.Medium,
        )
        // Uses the same spacing value as the row padding, so the gap matches the outer margin.
        HorizontalSpacer(Dimens.spacing)
        TextComponent(
            text = title,
            color = color,
            style = m_2.l.current.g,
        )
    }
}
