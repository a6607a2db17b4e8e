/*
 * Crop action holding the source and destination paths, printed under the shorter name Crop.
 */
package app.photo.actions

internal data class CropAction(
    val sourcePath: String,
    val destinationPath: String,
) : PhotoAction {
    override fun toString(): String = "Crop(sourcePath=$sourcePath, destinationPath=$destinationPath)"
}
