/*
 * Draws a round send button whose colors animate between the enabled and disabled states, and
 * whose content swaps from a send icon to a spinner while loading. The caller owns both flags:
 * enabled controls both the colors and whether taps register, while isLoading only swaps the
 * content, so a loading button still accepts taps unless it is also disabled.
 */
package fr.ixvator.features.contactform.old.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.Send
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize

/**
 * This 44 dp diameter also sets the ripple radius, at half of it (22 dp), so the unbounded ripple
 * matches the button's circle.
 */
private val ICON_BUTTON_SIZE = 44.dp

@Composable
fun SendButton(
    enabled: Boolean,
    onSend: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }

    val contentColor by
    animateColorAsState(
        targetValue =
        if (enabled) {
            SparkTheme.colors.onMain
        } else {
            // Disabled content uses the variant color at 38% opacity, and animateColorAsState
            // moves between the two colors instead of jumping when enabled changes.
            SparkTheme.colors.onBackgroundVariant.copy(alpha = 0.38f)
        }
    )

    val containerColor by
    animateColorAsState(
        targetValue =
        if (enabled) {
            SparkTheme.colors.main
        } else {
            SparkTheme.colors.onSurface.copy(alpha = SparkTheme.colors.dim5)
        }
    )

    val indication = ripple(bounded = false, radius = ICON_BUTTON_SIZE / 2)

    // Modifier order matters: the minimum touch target is applied before the 44 dp size, and the
    // click is registered before the background is drawn in the theme's full shape.
    Box(
        modifier =
        modifier
            .minimumTouchTargetSize()
            .size(ICON_BUTTON_SIZE)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClick = { onSend() },
                role = Role.Button
            )
            .background(color = containerColor, shape = SparkTheme.shapes.full),
        contentAlignment = Alignment.Center
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            // The two AnimatedVisibility blocks use opposite conditions, so the icon leaves while
            // the spinner arrives, and both stay centered in the Box.
            AnimatedVisibility(visible = !isLoading) {
                Icon(sparkIcon = SparkIcons.Send, contentDescription = "Send")
            }
            AnimatedVisibility(visible = isLoading) {
                // requiredSize keeps the spinner at 24 dp whatever size constraints come from the
                // Box.
                CircularProgressIndicator(
                    modifier = Modifier.requiredSize(24.dp),
                    strokeWidth = 2.dp
                )
            }
        }
    }
}
