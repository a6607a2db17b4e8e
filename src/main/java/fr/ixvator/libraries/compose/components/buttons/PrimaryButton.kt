/*
 * Builds the standard button by passing Material's default elevation and colors, together with
 * every caller argument unchanged, to BrikkeButton. It matches DangerButton except that no
 * background color is given, so Material's own default applies. The preview draws it once per
 * theme variant and user type pair from BrikkePreviewProvider.
 */
package fr.ixvator.libraries.compose.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType
import fr.ixvator.libraries.icons.BrikkeIcon

@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: BrikkeIcon? = null,
    iconSide: IconSide = IconSide.START,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    val elevation = ButtonDefaults.elevation()
    // With no arguments, the background is MaterialTheme.colors.primary, so the surrounding theme
    // decides the color.
    val colors = ButtonDefaults.buttonColors()

    BrikkeButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        colors = colors,
        icon = icon,
        iconSide = iconSide,
        isLoading = isLoading,
        content = content
    )
}

// region Preview
@Preview(group = "PrimaryButton")
@Composable
fun PrimaryButtonPreview(
    @PreviewParameter(BrikkePreviewProvider::class) param: Pair<ThemeVariant, UserType>
) {
    PreviewTheme(
        param.first,
        param.second
    ) {
        // The click handler does nothing, because the preview only shows how the button looks.
        PrimaryButton(onClick = { }) {
            Text("Label")
        }
    }
}
// endregion
