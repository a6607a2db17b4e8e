package app.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics

/**
 * Content of one queued snackbar: it fades and scales in while it is the current snackbar
 * and fades and scales out otherwise.
 */
internal fun SnackbarActionContent(
    data: SnackbarData?,
    currentData: SnackbarData?,
    keys: ArrayList<SnackbarData?>,
    state: SnackbarFadeState,
): @Composable (children: @Composable () -> Unit) -> Unit = { children ->
    val isCurrentSnackbar = data == currentData
    val enterExitDurationMs = if (isCurrentSnackbar) 150 else 75
    // Entering waits for the leaving snackbar when more than one snackbar is queued
    val startDelayMs = if (isCurrentSnackbar && keys.filterNotNull().size != 1) 75 else 0
    val enterExitAnimationSpec = TweenSpec<Float>(enterExitDurationMs, startDelayMs, LinearEasing)

    val alphaOnFinished: () -> Unit = {
        if (!isCurrentSnackbar) state.items.removeAll { it.key == data }
    }
    val alphaAnimatable = remember { Animatable(if (!isCurrentSnackbar) 1f else 0f) }
    LaunchedEffect(isCurrentSnackbar) {
        // Runs again whenever this snackbar stops or starts being current, so a leaving snackbar
        // fades from 1 to 0 over 75 ms while the entering one waits 75 ms and then fades in over
        // 150 ms.
        alphaAnimatable.animateTo(if (isCurrentSnackbar) 1f else 0f, enterExitAnimationSpec)
        // Also runs after fading in, where it removes nothing; once a leaving snackbar reaches
        // zero alpha it drops every fade item keyed by this data so it is no longer composed.
        alphaOnFinished()
    }

    val scaleAnimationSpec = TweenSpec<Float>(enterExitDurationMs, startDelayMs, FastOutSlowInEasing)
    val scaleValue = remember { Animatable(if (!isCurrentSnackbar) 1f else 0.8f) }
    LaunchedEffect(isCurrentSnackbar) {
        // Scale follows the same timing as alpha, going between 0.8 and 1, but finishing it
        // removes nothing.
        scaleValue.animateTo(if (isCurrentSnackbar) 1f else 0.8f, scaleAnimationSpec)
    }

    Box(
        Modifier
            .graphicsLayer(
                scaleX = scaleValue.value,
                scaleY = scaleValue.value,
                alpha = alphaAnimatable.value
            )
            .semantics {
                // Polite live region lets accessibility services announce the message without
                // interrupting current speech.
                liveRegion = LiveRegionMode.Polite
                // Gives accessibility services a dismiss action; a null data does nothing yet
                // still reports the action as handled.
                dismiss {
                    data?.dismiss()
                    true
                }
            }
    ) {
        // The children are drawn inside the animated layer, so they pick up its alpha and scale.
        children()
    }
}
