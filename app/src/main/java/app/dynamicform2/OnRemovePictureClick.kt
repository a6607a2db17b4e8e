/*
 * Form event for a remove-picture click on the photo at path.
 */
package app.dynamicform2

data class OnRemovePictureClick(
    val path: String
) : FormEvent
