/*
 * Decorates a text field row in one of two modes. Mode 0 builds the modifier chain and emits each
 * non-null slot under the layout id that IconRowMeasurePolicy looks up, so that policy sizes and
 * places them. Absent slots are not emitted, so they count as zero size. Mode 1 hands everything
 * to LabeledIconRow.
 */
package app.banner2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import modifiers.dashedBorder
import ui.theme.ThemeColors2

internal class TextFieldDecorationLambda private constructor(
    // 0 renders the decorated row, 1 recomposes LabeledIconRow with the same arguments.
    private val mode: Int,
    private val style: BorderStyle,
    private val color: Color,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val label: @Composable (RowScope.() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?
) {
    /**
     * Public entry point for the decorated row, which is mode 0.
     */
    constructor(
        style: BorderStyle,
        color: Color,
        leadingIcon: @Composable (() -> Unit)?,
        label: @Composable (RowScope.() -> Unit)?,
        trailingIcon: @Composable (() -> Unit)?
    ) : this(0, style, color, leadingIcon, label, trailingIcon)

    /**
     * Builds mode 1. The parameters arrive in a different order but are stored in the same fields.
     */
    constructor(
        label: @Composable (RowScope.() -> Unit)?,
        color: Color,
        leadingIcon: @Composable (() -> Unit)?,
        trailingIcon: @Composable (() -> Unit)?,
        style: BorderStyle,
        flags: Int
    ) : this(1, style, color, leadingIcon, label, trailingIcon)

    @Composable
    operator fun invoke() {
        if (mode != 0) {
            LabeledIconRow(label, color, leadingIcon, trailingIcon, style)
        } else {
            var modifier1: Modifier = Modifier
            // Only the Dashed style gets a border here. It is drawn outermost, in the theme's
            // shape, using the banner border width.
            if (style == BorderStyle.Dashed)
            {
                modifier1 = modifier1.dashedBorder(BannerDimens.borderWidth, color, ThemeColors2.current.shape)
            }
            // Order matters here: the minimum height includes the padding, and animateContentSize
            // animates the padded size.
            modifier1 = modifier1.defaultMinSize(minHeight = BannerDimens.minHeight).animateContentSize().padding(BannerDimens.contentPadding)
            // Leading icon, label and trailing icon are placed side by side by IconRowMeasurePolicy.
            Layout(
                content = {
                    if (leadingIcon != null) {
                        // These ids must match the strings in IconRowMeasurePolicy exactly, or the
                        // child is never measured or placed.
                        Box(
                            modifier = Modifier.layoutId("leadingIcon"),
                            contentAlignment = Alignment.Center
                        ) {
                            // Icons inherit the given colour through LocalContentColor.
                            CompositionLocalProvider(LocalContentColor provides color, content = leadingIcon)
                        }
                    }
                    if (label != null) {
                        // A 4 dp gap is added only on the sides that have an icon, so a label on
                        // its own gets no extra inset.
                        Row(
                            modifier = Modifier.layoutId("label")
                                .padding(start = if (leadingIcon != null) 4.dp else 0.dp, end = if (trailingIcon != null) 4.dp else 0.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label runs with this Row as its RowScope receiver and is centred
                            // vertically.
                            label()
                        }
                    }
                    if (trailingIcon != null) {
                        Box(
                            modifier = Modifier.layoutId("trailingIcon"),
                            contentAlignment = Alignment.Center
                        ) {
                            // Uses the same tinting as the leading icon.
                            CompositionLocalProvider(LocalContentColor provides color, content = trailingIcon)
                        }
                    }
                },
                modifier = modifier1,
                measurePolicy = IconRowMeasurePolicy
            )
        }

    }

}
