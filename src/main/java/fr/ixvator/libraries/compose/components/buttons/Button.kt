package fr.ixvator.libraries.compose.components.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.InternalBrikkeApi
import fr.ixvator.libraries.compose.components.icons.Icon
import fr.ixvator.libraries.icons.BrikkeIcon

/**
 * Button composable, leveraging [Button] from material. It displays a button that can be clicked,
 * be disabled etc. The button displays a [content] composable inside that could be text or an icon
 * for example.
 *
 * @param onClick Will be called when the user clicks the button.
 * @param modifier Modifier to be applied to the button.
 * @param enabled Controls the enabled state of the button. When `false`, this button will not be
 *   clickable and will appear disabled to accessibility services.
 * @param elevation [ButtonElevation] used to resolve the elevation for this button in different
 *   states. This controls the size of the shadow below the button. Pass `null` here to disable
 *   elevation for this button.
 * @param shape Defines the button's shape.
 * @param border Border to draw around the button.
 * @param colors [ButtonColors] that will be used to resolve the background and content color for
 *   this button in different states. See [ButtonDefaults.buttonColors].
 * @param contentPadding The spacing values to apply internally between the container and the
 *   content.
 * @param icon [BrikkeIcon] to display in button
 * @param iconSide The side of the [icon] relative to the [content]
 * @param isLoading a [Boolean] to display or hide the progress indicator
 * @param content The content displayed inside the button.
 */
@InternalBrikkeApi
@Composable
public fun BrikkeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = BrikkeTheme.shapes.extraSmall,
    border: BorderStroke? = null,
    colors: ButtonColors,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    icon: BrikkeIcon? = null,
    iconSide: IconSide = IconSide.START,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier comes first, so a caller's own size can still exceed these minimums
    // but not shrink below 40dp high.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = ButtonDefaults.MinWidth,
            minHeight = 40.dp
        ),
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // The indicator is added alongside the content, not in place of it, and clicks still reach
        // onClick while loading unless enabled is false.
        AnimatedVisibility(visible = isLoading) {
            // Drawn in the content color resolved from the passed colors, so it matches the
            // button's content.
            CircularProgressIndicator(
                color = colors.contentColor(enabled).value,
                strokeWidth = 2.dp,
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp)
                    .testTag(BrikkeButton.TAG_PROGRESS_INDICATOR)
            )
        }

        // The icon is decorative with a null contentDescription, so the text in content must carry
        // the meaning for accessibility.
        if (icon != null && iconSide == IconSide.START) {
            Icon(
                brikkeIcon = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(BrikkeButtonDefaults.iconSize)
                    .testTag("buttonIcon")
            )
            // The spacer sits only between icon and content, so a button without an icon gets no
            // extra gap.
            Spacer(Modifier.width(BrikkeButtonDefaults.iconSpacing))
        }

        // Content runs in the material button's RowScope, so the indicator, icons and content lay
        // out in one row in this order.
        content()

        // Only one icon is drawn: START and END are checked separately against the same icon.
        if (icon != null && iconSide == IconSide.END) {
            // Spacer comes before the icon here, mirroring the START case, so the gap stays
            // between content and icon.
            Spacer(Modifier.width(BrikkeButtonDefaults.iconSpacing))
            Icon(
                brikkeIcon = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(BrikkeButtonDefaults.iconSize)
                    .testTag("buttonIcon")
            )
        }
    }
}
