/*
 * Form event asking to retry uploading the photo found at path.
 */
package app.dynamicform2

data class OnRetryPhotoUpload(
    val path: String
) : FormEvent
