/*
 * Form event confirming a photo edit: source path, destination path, rotation.
 */
package app.dynamicform2

data class OnValidateModification(
    val sourcePath: String,
    val destinationPath: String,
    val rotation: Int
) : FormEvent
