/*
 * Holds the photo editing screen state. The defaults describe a photo with no paths, no rotation,
 * no error, validation disabled and both edit counters at zero.
 */
package adoptions

data class PhotoModificationUIState(
    val sourcePath: String = "",
    val destinationPath: String = "",
    val rotation: Int = 0,
    val hasError: Boolean = false,
    val isValidateButtonEnabled: Boolean = false,
    val photoCroppingCounter: Int = 0,
    val photoRotationCounter: Int = 0
)
