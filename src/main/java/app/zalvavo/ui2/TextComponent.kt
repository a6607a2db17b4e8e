/*
 * Builds one rich text from a list of phrases and shows it as a single clickable text that ends in
 * an ellipsis when it overflows. Each phrase takes its typography from its style, overrides
 * weight, slant and underline only where its own flags are set, and gets either a theme-specific
 * highlight color or the theme's content color. Its separator follows it, and all phrases are
 * joined in list order into one annotated string.
 */
package app.zalvavo.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import app.ui.resources.toStringResource
import app.ui.style.TypographyStyle
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent
import com.fenlelia.features.ui.components.lambdas.TextComponent
import ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal

@Composable
internal fun TextComposable(
    component: TextUIComponent,
    theme: UITheme,
    modifier: Modifier,
    onClick: (() -> Unit)?
) = with(component) {
    // Phrases are appended in list order; an empty list yields an empty string, which still gets
    // the click handling and the tag.
    val text = buildAnnotatedString {
        phrases.forEach {
            val typeStyle = when (it.style) {
                TypographyStyle.SMALL -> LocalAppTypography.current.SmallText1
                TypographyStyle.CAPTION -> LocalAppTypography.current.CaptionText1
                TypographyStyle.BODY2 -> LocalAppTypography.current.BodyText2
                TypographyStyle.BODY1 -> LocalAppTypography.current.BodyText1
                TypographyStyle.HEADLINE2 -> LocalAppTypography.current.HeadlineText2
                TypographyStyle.HEADLINE1 -> LocalAppTypography.current.HeadlineText1
                TypographyStyle.DISPLAY3 -> LocalAppTypography.current.DisplayText3
                TypographyStyle.CALLOUT -> LocalAppTypography.current.CalloutText1
                TypographyStyle.DISPLAY2 -> LocalAppTypography.current.DisplayText2
                TypographyStyle.DISPLAY1 -> LocalAppTypography.current.DisplayText1
                TypographyStyle.SUBHEAD -> LocalAppTypography.current.SubheadText1
            }

            // Flags only switch a property on; a false flag keeps the typography's own value, so
            // isBold false does not make a bold base style lighter.
            val fontWeight = if (it.isBold) FontWeight.Bold else typeStyle.fontWeight
            val fontStyle = if (it.isItalic) FontStyle.Italic else typeStyle.fontStyle
            val textDecoration =
                if (it.isUnderlined) TextDecoration.Underline else typeStyle.textDecoration
            // Highlighted phrases use a per-theme color instead of the theme's content color
            val color = if (it.isHighlighted) {
                // BACKGROUND and MAIN both map to main, BASIC and SURFACE both map to surface, and
                // every other theme uses the color of the same name.
                when (theme) {
                    UITheme.BACKGROUND -> ThemeColorsLocal.current.main
                    UITheme.SURFACE -> ThemeColorsLocal.current.surface
                    UITheme.MAIN -> ThemeColorsLocal.current.main
                    UITheme.SUPPORT -> ThemeColorsLocal.current.support
                    UITheme.NEUTRAL -> ThemeColorsLocal.current.neutral
                    UITheme.ALERT -> ThemeColorsLocal.current.alert
                    UITheme.ERROR -> ThemeColorsLocal.current.error
                    UITheme.SUCCESS -> ThemeColorsLocal.current.success
                    UITheme.ACCENT -> ThemeColorsLocal.current.accent
                    UITheme.BASIC -> ThemeColorsLocal.current.surface
                    UITheme.INFO -> ThemeColorsLocal.current.info
                }
            } else {
                theme.getThemeContentColor()
            }
            // copy keeps the typography's size, line height and other settings and replaces only
            // these four properties.
            val style = typeStyle.copy(
                color = color,
                fontWeight = fontWeight,
                fontStyle = fontStyle,
                textDecoration = textDecoration
            )

            // Each phrase is built as its own annotated string, so its span style covers only that
            // phrase's text.
            val singleRichTextSpan = buildAnnotatedString {
                withStyle(style.toSpanStyle()) {
                    append(it.text)
                }
                // The separator is appended outside withStyle, so it carries none of the phrase's
                // span style; after an underlined phrase, the underline stops before the
                // separator.
                append(it.separator.toStringResource())
            }
            append(singleRichTextSpan)
        }
    }

    // The whole text is clickable even when onClick is null; the tap then does nothing. Passing
    // null indication means no ripple is shown, and the tag "ZalvaVoText" is what tests look
    // up.
    TextComponent(
        text = text,
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onClick?.invoke() }
        ).testTag("ZalvaVoText"),
        overflow = TextOverflow.Ellipsis
    )
}
