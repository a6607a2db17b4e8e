/*
 * Wraps a Maps Compose CameraPositionState so that it can be handed around as a MapProjector.
 */
package map

import com.google.maps.android.compose.CameraPositionState

class CameraStateHolder(
    val cameraPositionState: CameraPositionState,
) : MapProjector
