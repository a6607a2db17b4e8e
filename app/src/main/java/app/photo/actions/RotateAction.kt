package app.photo.actions

/**
 * Turns the photo to the given rotation, in degrees.
 */
internal data class RotateAction(
    val rotation: Int
) : PhotoAction
