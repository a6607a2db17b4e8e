/*
 * Renders a clickable full-width row holding a small box in the theme's badge colors and shape,
 * followed by a label that can set its first parenthesized part in a different font weight.
 * ActionChip builds the row and passes label, linkable and enabled on to LinkableLabel. Both use
 * withEnabledAlpha, so a disabled chip dims the badge content and the label by the theme's
 * disabledAlpha. PARENTHESIZED_PATTERN only decides whether the label has a parenthesized part at
 * all.
 */
package app.location.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.booking.BookingAttendeesModel
import app.carousel.Dimens
import app.graphics.ColorValue
import app.notificationpreferences.ui.TextComponent
import com.google.android.gms.internal.measurement.B1_2
import com.fenlelia.spark.components.buttons.ButtonSize
import ui.theme.ThemeColorsLocal
import ui.theme.ThemeShapesLocal
import ui.theme.ThemeTypographyLocal
import java.util.regex.Pattern

/**
 * Matches a "(" plus the shortest run up to the next ")", so in "Room (2nd floor) (A)" the first
 * match is "(2nd floor)". Only the presence of a match is used, never the captured group.
 */
val PARENTHESIZED_PATTERN: Pattern =
    Pattern.compile("\\((.*?)\\)")

@Composable
fun ActionChip(
    label: String,
    text: BookingAttendeesModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    linkable: Boolean = false,
    onClickLabel: String? = null
) {
    // clickable is applied before padding, so the padded area is part of the touch target. Merging
    // descendants lets accessibility services read the badge and label as one element.
    Row(
        modifier =
        modifier
            .clickable(
                enabled = enabled,
                onClickLabel = onClickLabel,
                onClick = onClick
            )
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.horizontalPadding,
                vertical = Dimens.smallSpacing
            )
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only the height is fixed; the box takes its width from its content.
        Box(
            modifier = Modifier
                .height(Dimens.badgeHeight)
                .background(
                    color = ThemeColorsLocal.current.badgeBackground,
                    shape = ThemeShapesLocal.current.badgeShape
                ),
            contentAlignment = Alignment.Center
        ) {

            // The content color goes through withEnabledAlpha, so it dims together with the label
            // when enabled is false.
            B1_2.b(
                text = text,
                leftImageResId = null,
                color = withEnabledAlpha(ThemeColorsLocal.current.badgeContent, enabled),
                size = ButtonSize.Small
            )
        }

        Ox.d_2.b(
            this,
            Dimens.smallSpacing
        )

        // enabled is forwarded so the label dims with the badge; linkable alone chooses between
        // styled and plain text.
        LinkableLabel(
            label = label,
            linkable = linkable,
            enabled = enabled
        )
    }
}

/**
 * Builds styled text only when linkable is true and the label contains a "(" with a later ")"; in
 * every other case the label is shown unchanged.
 */
@Composable
fun LinkableLabel(
    label: String,
    linkable: Boolean,
    enabled: Boolean
) {

    if (linkable) {
        // The span from the first "(" to the next ")" after it gets its own style
        val annotatedString = buildAnnotatedString {
            // Without such a pair, the else branch appends the whole label as-is.
            if (PARENTHESIZED_PATTERN
                    .matcher(label)
                    .find()
            ) {
                append(
                    Df0.z_2.c0(
                        label,
                        "(",
                        label
                    )
                )

                // Only this middle span gets the extra weight; the text before and after keeps the
                // style given to the AnnotatedText.
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.h)
                ) {
                    // The end bound adds 1 so that the closing ")" falls inside the styled span,
                    // e.g. for "Desk (window) 3" the span is "(window)".
                    append(
                        label.substring(
                            Df0.z_2.F(
                                label,
                                "(",
                                0,
                                false,
                                6
                            ),
                            Df0.z_2.F(
                                label,
                                ")",
                                Df0.z_2.F(
                                    label,
                                    "(",
                                    0,
                                    false,
                                    6
                                ),
                                false,
                                4
                            ) + 1
                        )
                    )
                }

                append(
                    Df0.z_2.Z(
                        label.substring(Df0.z_2.F(label, "(", 0, false, 6)),
                        ")",
                        label
                    )
                )
            } else {
                append(label)
            }
        }

        // Both branches use the same color and label style, so linkable changes only the weight of
        // the parenthesized span.
        TextComponent.AnnotatedText(
            text = annotatedString,
            color = withEnabledAlpha(
                ThemeColorsLocal.current.labelText,
                enabled
            ),
            style = ThemeTypographyLocal.current.labelStyle
        )
    } else {
        TextComponent.PlainText(
            text = label,
            color = withEnabledAlpha(
                ThemeColorsLocal.current.labelText,
                enabled
            ),
            style = ThemeTypographyLocal.current.labelStyle
        )
    }
}

/**
 * Returns the color with alpha 1 when enabled and with the theme's disabledAlpha otherwise. It
 * reads the theme, so it can only be called during composition.
 */
@Composable
fun withEnabledAlpha(
    color: Long,
    enabled: Boolean
): Long {
    return ColorValue.withAlpha(
        if (enabled) {
            1f
        } else {
            ThemeColorsLocal.current.disabledAlpha
        },
        color
    )
}
