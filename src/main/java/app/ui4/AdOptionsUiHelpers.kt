/*
 * Compose and mapping helpers for ad options: a text block that reports which character was
 * tapped, a builder that turns a raw colour palette into themed colours, and a mapping from
 * command values to option ids. ClickableImageBlock links its text layout callback to its tap
 * handler through one remembered state holder. Because of that, taps can only be resolved after
 * the text has been laid out at least once.
 */
package app.ui4

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.colors.AccentColors
import app.colors.ThemedColors
import padding.ColorPalette
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.entities.enumeration.ChampagneCommand

object AdOptionsUiHelpers {
    @Composable
    fun ClickableImageBlock(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        style: TextStyle = TextStyle.Default,
        softWrap: Boolean = true,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        onClick: (Int) -> Unit
    ) {
        // Holds the latest layout. It stays null until the first layout pass, and taps that arrive
        // before then are dropped.
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        // Maps a tap position to the character offset of the laid out text
        val pressIndicator = Modifier.pointerInput(onClick) {
            detectTapGestures { position ->
                layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
            }
        }
        BasicText(
            text,
            modifier.then(pressIndicator),
            style,
            onTextLayout = {
                layoutResult.value = it
                onTextLayout(it)
            },
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines
        )
    }

    fun toColorScheme(defaultColors: ColorPalette): ThemedColors {
        // Only the middle colour comes from the palette; the other two are fixed ARGB literals.
        val baseScheme = AccentColors(
            Color(0xFF0AC285L),
            Color(defaultColors.backgroundColor),
            Color(0xFFE8304FL)
        )
        return ThemedColors(
            baseScheme,
            defaultColors.gradientColors.map { Color(it.toLong()) },
            Color(defaultColors.contentColor),
            Color(defaultColors.borderColor)
        )
    }

    /**
     * There is no else, so a new command constant needs its own branch. GALLERY and GALLERY_7 both
     * give TopAd, and UNKNOWN gives null, so callers must handle a missing id.
     */
    fun ChampagneCommand.toAdOptionsId(): AdOptionsId? = when (this) {
        ChampagneCommand.URGENT -> AdOptionsId.Urgent
        ChampagneCommand.DAILY_BUMP -> AdOptionsId.DailyBump7
        ChampagneCommand.DAILY_BUMP_30 -> AdOptionsId.DailyBump30
        ChampagneCommand.GALLERY -> AdOptionsId.TopAd
        ChampagneCommand.GALLERY_7 -> AdOptionsId.TopAd
        ChampagneCommand.GALLERY_30 -> AdOptionsId.TopAd30
        ChampagneCommand.EDIT -> AdOptionsId.AdEdition
        ChampagneCommand.SUB_TOPLIST -> AdOptionsId.WeeklyBump60
        ChampagneCommand.UNKNOWN -> null
        ChampagneCommand.TOPLIST -> AdOptionsId.ImmediateBump
        ChampagneCommand.LDV -> AdOptionsId.VacationRentalsPack
    }
}
