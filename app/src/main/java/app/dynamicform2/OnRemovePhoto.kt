/*
 * Form event naming, by path, the photo to remove.
 */
package app.dynamicform2

data class OnRemovePhoto(
    val path: String
) : FormEvent
