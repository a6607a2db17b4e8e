/*
 * Attachment state carrying a failure message, printed under the name Error.
 */
package app.attachment4

data class UploadError(val errorMessage: String) : AttachmentState() {

    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
