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

/**
 * Composable for a Secondary button with an optional icon (Different icon positions
 * can be chosen)
 *
 * @param onClick will be called when user clicks the button
 * @param icon [BrikkeIcon] will be displayed at an [IconSide] position
 * @param modifier [Modifier] will be applied to button layout
 * @param iconSide [IconSide] used to manage the icon position
 * @param enabled Controls the enabled state of the button.
 * @param isLoading Controls the loading state of the button
 * @param content The composable that represents the content of the button.
 */
@Composable
public fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: BrikkeIcon? = null,
    iconSide: IconSide = IconSide.START,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    // The secondary style is an outlined button with no elevation, so the border and the secondary
    // content color alone set it apart from the filled variants. Elevation is null rather than
    // zero so no shadow state is applied on press.
    BrikkeButton(
        modifier = modifier,
        elevation = null,
        onClick = onClick,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = BrikkeTheme.colors.secondary
        ),
        border = BrikkeButtonDefaults.outlinedBorder,
        enabled = enabled,
        isLoading = isLoading,
        icon = icon,
        iconSide = iconSide,
        content = content
    )
}

/**
 * The preview runs once for every theme variant and user type pair supplied by the provider.
 */
@Preview(group = "SecondaryButton")
@Composable
fun SecondaryButtonPreview(
    @PreviewParameter(BrikkePreviewProvider::class) param: Pair<ThemeVariant, UserType>,
) {
    PreviewTheme(param.first, param.second) {
        // The icon is left null here, so this preview shows only the text label with no icon slot.
        SecondaryButton(onClick = { }, enabled = true, isLoading = false, content = {
            Text(text = DEFAULT_BUTTON_TEXT)
        })
    }
}
