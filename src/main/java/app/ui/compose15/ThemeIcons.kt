/*
 * Composables that draw a row of three theme icons, plus a helper that turns text into a lowercase
 * ASCII slug. ThemeIconRow passes only an icon resource and a description to each ThemeIcon, so
 * all three use the same default click handler. Each icon is a fixed 36×24 dp white box with
 * rounded corners, and the image fills the box.
 */
package app.ui.compose15

import android.app.UiModeManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.pelratia.ui.DismissAction
import app.ui.compose12.Icon2
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

/**
 * This starts as null, so any code that reads it must handle the case where it was never set.
 */
var uiModeManager: UiModeManager? = null

@Composable
fun ThemeIconRow(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.Top
    ) {
        ThemeIcon(R.drawable.ic_lightbulb_auto_outline, contentDescription = stringResource(R.string.ui_light_theme_auto))
        ThemeIcon(R.drawable.ic_lightbulb_on_outline, contentDescription = stringResource(R.string.ui_light_theme_light))
        ThemeIcon(R.drawable.ic_lightbulb_outline, contentDescription = stringResource(R.string.ui_light_theme_dark))
    }
}

@Composable
fun ThemeIcon(
    iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: Function0<Unit> = remember { DismissAction(2) },
    contentDescription: String
) {
    val shape = RoundedCornerShape(4.5.dp)
    Box(
        modifier = modifier
            .size(36.dp, 24.dp)
            .clip(shape)
            .background(Color.White, RectangleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon2.ResourceIcon(
            imageVector = iconRes,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * A null input gives "". For example, "Café d'Or" becomes "Cafe d'Or" once NFD splits é and the
 * accent is dropped, then "Cafe_d_Or", then "cafe_d_or". Other punctuation is left as it is.
 */
public fun toSlug(s: String?): String {
    return Pattern.compile("[^\\p{ASCII}]")                     // Remove non ASCII characters
        .matcher(
            Normalizer.normalize(s ?: "", Normalizer.Form.NFD)  // Decompose accented characters
        ).replaceAll("")
        .let {
            Pattern.compile(" ")                                    // Replace spaces with _
                .matcher(it).replaceAll("_")
                .let { pattern ->
                    Pattern.compile("'")                        // Replace ' with _
                        .matcher(pattern).replaceAll("_")
                }
        }.lowercase(Locale.ROOT)
}
