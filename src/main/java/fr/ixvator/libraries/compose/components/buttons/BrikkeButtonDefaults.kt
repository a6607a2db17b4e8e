package fr.ixvator.libraries.compose.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * Shared sizes and strokes for buttons; most values reuse material's ButtonDefaults so spacing
 * matches material buttons.
 */
public object BrikkeButtonDefaults {

    /** Size of an icon in an [Button]. */
    public val iconSize: Dp = 14.dp

    /** Spacing between an icon and the text in a [Button]. */
    public val iconSpacing: Dp = ButtonDefaults.IconSpacing

    /** The default content padding used by [TextButton]. */
    public val textButtonContentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding

    /** Border stroke of an [OutlinedButton], drawn with the theme's `onSurface` color. */
    public val outlinedBorder: BorderStroke
        /**
         * A getter, not a stored value, because the theme color can only be read inside
         * composition and may change with the theme.
         */
        @Composable
        get() = BorderStroke(ButtonDefaults.OutlinedBorderSize, BrikkeTheme.colors.onSurface)
}
