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
import fr.ixvator.libraries.compose.utils.ThemeProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.icons.BrikkeIcon
import fr.ixvator.libraries.icons.BrikkeIcons

/**
 * Composable for a Text button with an icon displayed at an [IconSide] position.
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
public fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: BrikkeIcon,
    iconSide: IconSide = IconSide.START,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // Unlike the secondary button, no border is passed and the text button padding is used, so
    // only the label and the icon are drawn, in the secondary color. The icon is required here,
    // since this variant always shows one.
    BrikkeButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        isLoading = isLoading,
        colors = ButtonDefaults.textButtonColors(
            contentColor = BrikkeTheme.colors.secondary
        ),
        contentPadding = BrikkeButtonDefaults.textButtonContentPadding,
        elevation = null,
        icon = icon,
        iconSide = iconSide,
        content = content
    )
}

/**
 * This preview is parameterized by theme only, so it runs once per theme variant, with no user
 * type.
 */
@Preview(group = "TextButton")
@Composable
fun TextPreview(
    @PreviewParameter(ThemeProvider::class) theme: ThemeVariant
) {
    // The user type is not passed, so the preview theme uses its own default for it.
    PreviewTheme(themeVariant = theme) {
        // The default icon is passed because the icon parameter has no default value.
        TextButton(
            onClick = { },
            enabled = true,
            isLoading = false,
            icon = BrikkeIcons.Default,
            content = {
                Text(
                    text = DEFAULT_BUTTON_TEXT
                )
            }
        )
    }
}
