/*
 * Supplies the content of a step indicator as a composable lambda with an AnimatedVisibilityScope
 * receiver. Inside it, AnimatedContent switches between a done icon and the step number whenever
 * done changes.
 */
package ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import designsystem.IconComponent
import app.notificationpreferences.ui.TextComponent
import app.fenlelio.IconProvider
import theme.LocalAppTypography
import theme.toTextStyle

/**
 * Content of a step indicator: an icon once the step is done, otherwise the 1-based step number.
 */
internal fun stepIndicatorContent(
    done: Boolean,
    indicatorSize: Dp,
    index: Int,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    AnimatedContent(
        targetState = done,
        contentAlignment = Alignment.Center,
        label = "Step status indicator",
    ) { isDone ->
        if (isDone) {
            // The icon is sized to the indicator and centred within it.
            IconComponent(
                IconProvider.done(),
                null,
                Modifier.size(indicatorSize).wrapContentSize(Alignment.Center),
            )
        } else {
            // Shows index + 1, so index 0 is drawn as "1". The text is only centred, not sized,
            // and the body style's line height is fixed at 16sp.
            TextComponent(
                text = (index + 1).toString(),
                modifier = Modifier.wrapContentSize(Alignment.Center),
                style = LocalAppTypography.current.body.toTextStyle().copy(lineHeight = 16.sp),
            )
        }
    }
}
