/*
 * Builds a button whose background is the theme's error color, then hands every argument unchanged
 * to BrikkeButton, which does the drawing. Only the elevation and colors are decided here; the
 * icon, icon side, loading flag and content pass straight through. The preview renders it once for
 * each theme variant and user type pair that BrikkePreviewProvider supplies.
 */
package fr.ixvator.libraries.compose.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType
import fr.ixvator.libraries.icons.BrikkeIcon

@Composable
fun DangerButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: BrikkeIcon? = null,
    iconSide: IconSide = IconSide.START,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // The default Material elevation, read inside composition because ButtonDefaults.elevation is
    // itself composable.
    val elevation = ButtonDefaults.elevation()
    // The first argument of buttonColors is the background color; Material derives the content
    // color from it, and the disabled colors keep their defaults.
    val colors = ButtonDefaults.buttonColors(BrikkeTheme.colors.error)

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
@Preview(group = "DangerButton")
@Composable
fun DangerButtonPreview(
    @PreviewParameter(BrikkePreviewProvider::class) param: Pair<ThemeVariant, UserType>
) {
    // The pair's first value picks the theme variant and its second the user type.
    PreviewTheme(
        param.first,
        param.second
    ) {
        DangerButton(onClick = { }) {
            Text("Label")
        }
    }
}
// endregion
