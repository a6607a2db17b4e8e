/*
 * Turns a title string into one of sixteen numbered layouts, with a text input field as the
 * fallback for any other kind. Because the class implements a composable function type, an
 * instance can go wherever a composable lambda is expected, and kind 13 uses this to wrap a second
 * instance in a card. Most kinds differ only in the style, colour, alignment or line limit given
 * to TextComponent.
 */
package ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.adview.AdViewText
import app.licenses.LicenseTitleText
import app.notificationpreferences.ui.TextComponent
import cards.ContentCard
import com.google.android.gms.internal.measurement.B1_2
import components.ComponentSize
import fields.FieldCallbacks
import fieldstyles.FieldStyle
import forms.FormCallbacks
import icons.alertIcon
import icons.statusIcon
import inputs.InputField
import sections.sectionTitle
import theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal
import theme.emphasized
import theme.themedColor

/** Composable content for [title], picked by [kind]. */
class ScreenContent(private val title: String, private val kind: Int) : @Composable () -> Unit {

    // The middle value is not used.
    constructor(title: String, marker: Int, kind: Int) : this(title, kind)

    @Composable
    override fun invoke() {
        // Kinds outside 0..15, negative ones included, reach the else branch rather than failing.
        when (kind) {
            // Kind 0 passes only the text, so every other TextComponent setting keeps its default.
            // Kind 1 differs only by the title style.
            0 -> TextComponent(
                text = title,
            )
            1 -> TextComponent(
                text = title,
                style = AppTypographyLocal.current.title,
            )
            // Kind 2 stacks the fixed text "SCM" above the title, and the title is cut to one line
            // in the label style.
            2 -> Column {
                TextComponent(
                    text = "SCM",
                    fontWeight = L1.s_2.h,
                    style = AppTypographyLocal.current.title,
                )
                TextComponent(
                    text = title,
                    modifier = androidx.compose.foundation.b.a(),
                    fontFamily = L1.i_2.d,
                    maxLines = 1,
                    style = AppTypographyLocal.current.label,
                )
            }
            3 -> LicenseTitleText(title)
            4 -> TextComponent(
                text = title,
                modifier = d_2.h(Modifier, 16, 8),
                color = ThemeColorsLocal.current.textSecondary(),
                style = AppTypographyLocal.current.body,
            )
            // The title is the format argument of the resource string, so the wording around it
            // comes from the resources and not from this class.
            5 -> TextComponent(
                text = stringResource(
                    R.string.dynamic_exchange_installments_payment_selection_subtitle,
                    title,
                ),
            )
            6 -> {
                // remember without keys builds these callbacks once for this position and keeps
                // them across recompositions, even when the title changes.
                val onChange = remember { FieldCallbacks(3) }
                AdViewText(e_2.d(Modifier, 1.0F), onChange, title, true)
            }
            7 -> TextComponent(
                text = stringResource(R.string.chat_requirements, title),
                color = ThemeColorsLocal.current.textTertiary(),
                style = AppTypographyLocal.current.caption,
            )
            8 -> sectionTitle(title)
            9 -> TextComponent(
                text = title,
                textAlign = TextAlign.Center,
                style = AppTypographyLocal.current.caption,
            )
            10 -> TextComponent(
                text = title,
                textAlign = TextAlign.Center,
                style = AppTypographyLocal.current.body,
            )
            // Kinds 11 and 14 both clip to one line with an ellipsis. Kind 11 uses the emphasized
            // title style and kind 14 the body style.
            11 -> TextComponent(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = emphasized(AppTypographyLocal.current.title),
            )
            // Kinds 12 and 15 share this call with a medium size and differ in icon and tint. Kind
            // 15 passes its tint through themedColor.
            12 -> B1_2.b(
                statusIcon(),
                title,
                tint = ThemeColorsLocal.current.iconPrimary(),
                size = ComponentSize.Medium,
            )
            // The nested instance uses kind 14, which never creates another ScreenContent, so the
            // card holds one ellipsized body line and the nesting stops there.
            13 -> ContentCard(ScreenContent(title, 14))
            14 -> TextComponent(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypographyLocal.current.body,
            )
            15 -> B1_2.b(
                alertIcon(),
                title,
                tint = themedColor(ThemeColorsLocal.current.iconSecondary()),
                size = ComponentSize.Medium,
            )
            else -> {
                val modifier = e_2.d(Modifier, 1.0F)
                // As in kind 6, the callbacks object is created once and kept across
                // recompositions.
                val onChange = remember { FormCallbacks(19) }
                InputField(title, onChange, modifier, false, true, style = FieldStyle.Filled)
            }
        }
    }
}
