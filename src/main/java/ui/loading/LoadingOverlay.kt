/*
 * Shows a separator and a support icon that animate in once their layout rises above a bottom
 * margin of the window. A layout callback writes half the content height and a visibility flag
 * into remembered state. A launched effect turns that flag into the saveable visible state, which
 * drives a linear alpha animation. When the fade finishes, settled flips and the icon's offset
 * springs back to zero. Both visible and settled survive recreation, so content that has already
 * appeared starts in its final state.
 */
package ui.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import divider.Separator
import icons.IllustratedIcon
import images.ImageResource
import modifiers.overlayBounds
import styles.IconStyle
import theme.LocalAppColors
import units.toPixels

@Composable
private fun LoadingContent(
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val scrollOffset = remember { mutableStateOf(0.dp) }
    val basePx = 58.toPixels()
    // The margin the content bottom must clear is 100 dp in pixels plus basePx.
    val bottomOffsetPx = 100.dp.toPixels() + basePx
    val viewportHeight = LocalWindowInfo.current.containerSize.height.toPixels()
    // Set by the layout callback once the content sits above the bottom offset
    val isVisible = remember { mutableStateOf(false) }
    val visible = rememberSaveable { mutableStateOf(false) }
    val settled = rememberSaveable { mutableStateOf(false) }
    val alpha by animateFloatAsState(
        targetValue = if (visible.value) 1f else 0f,
        animationSpec = tween(durationMillis = 250, easing = LinearEasing),
        finishedListener = { settled.value = true }
    )
    val animatedOffset by animateIntOffsetAsState(
        targetValue = if (settled.value) IntOffset.Zero else IntOffset(0, scrollOffset.value.toPixels()),
        animationSpec = spring(stiffness = 400f)
    )
    // Until the fade ends, the icon is held 100 dp down; once settled, it follows the spring's y
    // value as it falls to zero.
    val collapsedRadius = if (settled.value) animatedOffset.y.dp else 100.dp

    SupportIcon(
        alpha = alpha,
        collapsedRadius = collapsedRadius,
        modifier = modifier
            .fillMaxWidth()
            .overlayBounds()
            .padding(vertical = 16.dp)
            .onGloballyPositioned(
                remember(density, viewportHeight, bottomOffsetPx) {
                    OnLayoutVisibilityChanged(density, viewportHeight, bottomOffsetPx, scrollOffset, isVisible)
                }
            )
    )

    LaunchedEffect(isVisible.value) {
        // Visibility only ever switches on here, so moving back below the margin leaves the
        // content shown.
        if (isVisible.value && !settled.value) {
            visible.value = true
        }
    }
}

@Composable
private fun SupportIcon(alpha: Float, collapsedRadius: Dp, modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Separator(
            modifier = Modifier.fillMaxWidth(alpha),
            color = LocalAppColors.current.separator
        )
        IllustratedIcon(
            modifier = Modifier.offset(y = collapsedRadius),
            style = IconStyle.Support,
            image = ImageResource(2131232106),
            content = {}
        )
    }
}
