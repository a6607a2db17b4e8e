/*
 * Hosts overlay content in a box clipped to its rectangle, running that content in a scope built
 * on the camera state so children can pin themselves to map positions.
 */
@file:JvmName("MapOverlayKt")

package fr.ixvator.libraries.map.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.google.maps.android.compose.CameraPositionState

/**
 * Maps composable that is used to overlay Composable elements above fun GoogleMap scope
 */
@Composable
public fun MapOverlay(
    cameraPositionState: CameraPositionState,
    modifier: Modifier = Modifier,
    content: @Composable MapOverlayScope.() -> Unit
) {
    // Clipping keeps offset children from drawing outside the box.
    Box(modifier = modifier.clip(RectangleShape)) {
        MapOverlayScope(cameraPositionState).content()
    }
}
