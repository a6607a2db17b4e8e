/*
 * Renders a Lottie animation from inline JSON for a UI component. It picks the dark or light
 * variant from the system theme and maps the component's loop and speed settings to playback
 * parameters. Taps are forwarded without any visual press indication.
 */
package app.zalvavo.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fenlelia.features.zalvavo.models.widgets.AnimatedUIComponent
import com.fenlelia.features.zalvavo.models.widgets.AnimatedUIComponent.AnimatedUILoop
import com.fenlelia.features.zalvavo.models.widgets.AnimatedUIComponent.AnimatedUISpeed
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * A height is required: when it is null the function returns before composing anything, so the
 * element takes no space.
 */
@Composable
internal fun renderAnimatedUIComponent(component: AnimatedUIComponent, modifier: Modifier, onTap: () -> Unit) {
    // Nothing is drawn without a height
    val height = component.height ?: return

    // In dark theme the dark JSON is used when present and the light one otherwise; in light theme
    // the dark JSON is never used.
    val lottieRawData = when (isSystemInDarkTheme()) {
        true -> component.animatedDark ?: component.animatedLight
        false -> component.animatedLight
    }

    // Each loop setting maps to one PlayMode, whose restart, iteration and reverse values are
    // passed straight to LottieAnimation below.
    val playMode = when (component.loop) {
        AnimatedUILoop.PLAYONCE -> PlayMode.ONCE
        AnimatedUILoop.AUTOREVERSE -> PlayMode.INFINITE_RESTART_REVERSE
        AnimatedUILoop.LOOP -> PlayMode.INFINITE_RESTART
    }

    val composition by rememberLottieComposition(LottieCompositionSpec.JsonString(lottieRawData))

    LottieAnimation(
        composition = composition,
        modifier = modifier
            .height(height.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onTap() }
            )
            .fillMaxWidth()
            .testTag("ZalvaVoAnimated"),
        restartOnPlay = playMode.restartOnPlay,
        speed = when (component.speed) {
            // Speed is a playback multiplier: FAST plays twice as fast and SLOW at half speed.
            AnimatedUISpeed.FAST -> 2.0f
            AnimatedUISpeed.NORMAL -> 1.0f
            AnimatedUISpeed.SLOW -> 0.5f
        },
        iterations = playMode.iterations,
        reverseOnRepeat = playMode.reverseOnRepeat
    )
}
