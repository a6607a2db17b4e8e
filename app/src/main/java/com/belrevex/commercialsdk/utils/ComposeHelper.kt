/*
 * Runs a callback when a composable appears on screen or when its screen resumes. onBecameVisible
 * recomputes a visibility flag on each layout pass through isPartiallyVisible. A LaunchedEffect
 * keyed on that flag calls onVisible each time the flag turns true. ComposableLifecycle separately
 * calls onVisible on every ON_RESUME, whether or not the element is in view.
 */
package com.belrevex.commercialsdk.utils

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun Modifier.onBecameVisible(
    onVisible: () -> Unit
) = composed {

    val view = LocalView.current
    // The flag starts false, so the first LaunchedEffect run does nothing; only a change from
    // false to true restarts the effect and fires the callback.
    var isVisible by remember { mutableStateOf(false) }

    ComposableLifecycle { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onVisible()
        }
    }

    LaunchedEffect(isVisible) {
        if (isVisible) {
            onVisible()
        }
    }

    // This runs after every layout change, but setting the flag to the value it already has does
    // not restart the effect, so moving within view calls onVisible only once.
    onGloballyPositioned {
        isVisible = it.isPartiallyVisible(view)
    }
}

fun LayoutCoordinates.isPartiallyVisible(view: View): Boolean {
    if (!isAttached) return false
    val windowRect = android.graphics.Rect()
    if (!view.getGlobalVisibleRect(windowRect)) {
        return false
    }
    val rect = boundsInWindow()
    // The comparisons are strict: bounds from top 100 to bottom 200 overlap a window rect from 0
    // to 150, but bounds whose bottom equals the window's top count as not visible.
    return rect.top < windowRect.bottom && rect.bottom > windowRect.top &&
            rect.left < windowRect.right && rect.right > windowRect.left
}

@Composable
fun ComposableLifecycle(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (Lifecycle.Event) -> Unit
) {
    // Holding the latest callback here means a new lambda on recomposition does not remove and
    // re-add the observer; only a different owner restarts the DisposableEffect.
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            currentOnEvent.value(event)
        }

        owner.lifecycle.addObserver(observer)

        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
